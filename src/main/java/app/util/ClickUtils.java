/*
 * One static timestamp is shared by all callers, so a tap on any guarded control counts against
 * every other.
 */
package app.util;

import android.os.SystemClock;

/** Guards against a second tap that opens the same screen twice. */
public class ClickUtils {

    private static final long MIN_INTERVAL = 500;
    /**
     * Starts one interval in the past so the first click is never fast: now minus -500 is at least
     * 500.
     */
    private static long lastClickTime = -MIN_INTERVAL;

    /** True for a click within 500 ms of the one before it. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
