// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: its log, written to logcat.
package com.tencent.qqmini.sdk.launcher.log;

import android.util.Log;

public class QMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
