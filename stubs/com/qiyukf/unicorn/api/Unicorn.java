package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * Stand-in for the NetEase Qiyu customer-service SDK. No service host is reachable from this
 * build, so the chat never opens: the call answers false and the app tells the user.
 */
public class Unicorn {

    public static boolean openServiceActivity(Context context, String title) {
        return false;
    }
}
