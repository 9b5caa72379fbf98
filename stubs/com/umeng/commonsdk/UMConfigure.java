package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Stand-in for the Umeng common SDK (com.umeng.umsdk:common, not served here). Only the OAID
 * look-up is used; no OAID provider is on this device, so it answers "" (no id).
 */
public class UMConfigure {

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid("");
    }
}
