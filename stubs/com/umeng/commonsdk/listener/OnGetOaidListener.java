package com.umeng.commonsdk.listener;

/** Stand-in for the Umeng common SDK's OAID callback (see UMConfigure). */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
