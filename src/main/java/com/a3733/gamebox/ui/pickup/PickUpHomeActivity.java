/*
 * Opens the pick-up bargains screen from the given activity through ActivityLauncher, passing no
 * arguments.
 */
package com.a3733.gamebox.ui.pickup;

import android.app.Activity;

import com.a3733.gamebox.ui.PlainPageActivity;

import app.utils.ActivityLauncher;

/** The pick-up bargains (捡漏) screen. */
public class PickUpHomeActivity extends PlainPageActivity {

    public static void start(Activity activity) {
        ActivityLauncher.startActivity(activity, PickUpHomeActivity.class);
    }
}
