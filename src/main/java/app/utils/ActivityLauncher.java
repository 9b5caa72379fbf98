package app.utils;

import android.app.Activity;

/** Starting activities and checking whether an activity can still be used. */
public class ActivityLauncher {

    public static boolean isDestroyed(Activity activity) {
        return activity.isDestroyed();
    }
}
