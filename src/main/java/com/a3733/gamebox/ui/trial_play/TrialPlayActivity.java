/*
 * Opens the game trial screen from the given activity through ActivityLauncher, passing no
 * arguments.
 */
package com.a3733.gamebox.ui.trial_play;

import android.app.Activity;

import com.a3733.gamebox.ui.PlainPageActivity;

import app.utils.ActivityLauncher;

/** The game trial (游戏试玩) screen. */
public class TrialPlayActivity extends PlainPageActivity {

    public static void start(Activity activity) {
        ActivityLauncher.startActivity(activity, TrialPlayActivity.class);
    }
}
