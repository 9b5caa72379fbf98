/*
 * Sends every message to android.util.Log under the single tag HostManager; error also logs the
 * throwable and uses "null" when it has no message.
 */
package app.dns.fallback.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "HostManager";

    public static void verbose(String msg) {
        Log.v(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
