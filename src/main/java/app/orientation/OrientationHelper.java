/*
 * Both public methods go through set, which posts setRequestedOrientation to the UI thread so that
 * callers on any thread may use them.
 */
package app.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/** Turns a screen upright or sideways (on the UI thread, as web pages ask from their own thread). */
public class OrientationHelper {

    public static void setPortrait(Activity activity) {
        set(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Sensor landscape turns between both landscape directions as the device tilts; the portrait
     * setting stays upright.
     */
    public static void setLandscape(Activity activity) {
        set(activity, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    private static void set(Activity activity, int orientation) {
        activity.runOnUiThread(() -> activity.setRequestedOrientation(orientation));
    }
}
