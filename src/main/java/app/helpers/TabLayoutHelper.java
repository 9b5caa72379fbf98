/*
 * Two static helpers: one makes the welfare tab visible, the other tells from the configuration's
 * smallest screen width whether the wide bar applies.
 */
package app.helpers;

import android.app.Activity;
import android.view.View;

/**
 * Bottom-bar layout of the main screen for the device's width.
 */
public class TabLayoutHelper {

    /** Screens at least this wide (dp) get the wide bar. */
    public static final int WIDE_DP = 600;

    /** The welfare tab keeps the bar's standard layout; only the game-library button moves on wide screens. */
    public static void setup(Activity activity, View welfareTab) {
        welfareTab.setVisibility(View.VISIBLE);
    }

    public static boolean isWideLayout(Activity activity) {
        // smallestScreenWidthDp ignores orientation, so a 700 by 400 dp screen counts as 400 and
        // is not wide; 600 and above is.
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= WIDE_DP;
    }
}
