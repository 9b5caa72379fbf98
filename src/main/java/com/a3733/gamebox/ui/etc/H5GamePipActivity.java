/*
 * Starts with the game's URL as the intent data, which PlainPageActivity's text view then shows,
 * and passes a title and a landscape flag as extras. onCreate titles the screen from the extra and
 * locks the orientation to landscape only when the flag is true. Otherwise the orientation is left
 * as declared.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import com.a3733.gamebox.ui.PlainPageActivity;

/** Plays an H5 game (its page address), in landscape when asked. */
public class H5GamePipActivity extends PlainPageActivity {

    public static final String EXTRA_LANDSCAPE = "landscape";
    public static final String EXTRA_TITLE = "title";

    public static void start(Activity activity, String url, boolean landscape, String title) {
        activity.startActivity(new Intent(activity, H5GamePipActivity.class).setData(Uri.parse(url))
                .putExtra(EXTRA_LANDSCAPE, landscape).putExtra(EXTRA_TITLE, title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // false is the default, so an intent without the extra stays in its normal orientation.
        if (getIntent().getBooleanExtra(EXTRA_LANDSCAPE, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
