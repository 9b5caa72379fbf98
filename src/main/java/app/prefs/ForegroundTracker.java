/*
 * onResume stores the resumed activity weakly. getForegroundActivity returns it, or null before
 * any screen has resumed or once it has been collected. Nothing clears it when a screen pauses.
 */
package app.prefs;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows which screen of the app was last brought to the front.
 */
public class ForegroundTracker {

    private static final ForegroundTracker INSTANCE = new ForegroundTracker();

    private WeakReference<Activity> foreground = new WeakReference<>(null);

    public static ForegroundTracker getInstance() {
        return INSTANCE;
    }

    public void onResume(Activity activity) {
        foreground = new WeakReference<>(activity);
    }

    public Activity getForegroundActivity() {
        return foreground.get();
    }
}
