/*
 * Opens the players' recommendation screen from the given activity through ActivityLauncher, with
 * no arguments passed along.
 */
package com.a3733.gamebox.ui.player;

import android.app.Activity;

import com.a3733.gamebox.ui.PlainPageActivity;

import app.utils.ActivityLauncher;

/** The players' game recommendations (玩家推荐) screen. */
public class PlayerRecommendActivity extends PlainPageActivity {

    public static void start(Activity activity) {
        ActivityLauncher.startActivity(activity, PlayerRecommendActivity.class);
    }
}
