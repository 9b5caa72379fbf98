/*
 * Uses the system display metrics rather than an activity's, so values follow the device screen.
 */
package app.utils;

import android.content.res.Resources;

/** Screen sizes and unit conversions. */
public class ScreenUtils {

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // giving 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The status bar's height in px (0 where the system names none). */
    public static int getStatusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found, which the check turns into a height
        // of 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
