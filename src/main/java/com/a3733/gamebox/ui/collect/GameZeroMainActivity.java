/*
 * Gives the zero-cost play screen a start method that opens it through ActivityLauncher with the
 * class alone.
 */
package com.a3733.gamebox.ui.collect;

import android.app.Activity;

import com.a3733.gamebox.ui.PlainPageActivity;

import app.utils.ActivityLauncher;

/** The zero-cost play (0元畅玩) screen. */
public class GameZeroMainActivity extends PlainPageActivity {

    public static void start(Activity activity) {
        ActivityLauncher.startActivity(activity, GameZeroMainActivity.class);
    }
}
