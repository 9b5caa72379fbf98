/*
 * Gives the rebate guide screen a start method that opens it through ActivityLauncher with the
 * class alone.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;

import com.a3733.gamebox.ui.PlainPageActivity;

import app.utils.ActivityLauncher;

/** The rebate guide (返利指南) screen. */
public class FanliGuideActivity extends PlainPageActivity {

    public static void start(Activity activity) {
        ActivityLauncher.startActivity(activity, FanliGuideActivity.class);
    }
}
