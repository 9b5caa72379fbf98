// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: its thread helper.
package com.tencent.qqmini.sdk.core.manager;

import android.os.Handler;
import android.os.Looper;

public class ThreadManager {
    public static Handler getUIHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
