package app.utils;

import android.content.res.Resources;

/** Screen sizes and unit conversions. */
public class ScreenUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }
}
