/*
 * Opens the categories screen through ActivityLauncher with the class alone, unlike
 * PlainPageActivity.start, which attaches a gamebox link.
 */
package com.a3733.gamebox.ui.classify;

import android.app.Activity;

import com.a3733.gamebox.ui.PlainPageActivity;

import app.utils.ActivityLauncher;

/** The game categories screen. */
public class ClassifyActivity extends PlainPageActivity {

    public static void start(Activity activity) {
        ActivityLauncher.startActivity(activity, ClassifyActivity.class);
    }
}
