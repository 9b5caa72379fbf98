/*
 * A process-wide singleton that holds the host activity through a weak reference, so keeping it
 * never stops a closed screen from being collected. It also holds one listener. attach replaces
 * the host on every call.
 */
package app.helpers;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The screen that a minimized game or page returns to, and who hears of that return.
 */
public class MinimizeHost {

    public interface Listener {
        void onRestore(Activity host);
    }

    private static final MinimizeHost INSTANCE = new MinimizeHost();

    /**
     * Empty at first, so there is no host until attach runs.
     */
    private WeakReference<Activity> host = new WeakReference<>(null);
    /**
     * Held strongly, one at a time; setListener replaces the previous one and null clears it.
     */
    private Listener listener;

    public static MinimizeHost getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
