/*
 * Starts the page through ActivityLauncher and adds onRefresh, which writes the intent's data
 * string into the content view again. This is the same text PlainPageActivity's onCreate set
 * there.
 */
package com.a3733.gamebox.ui.closed_beta;

import android.app.Activity;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.PlainPageActivity;

import app.utils.ActivityLauncher;

/** The closed-beta page, in its plainest form; a gift card claimed on it refreshes it. */
public class ClosedBetaActivity extends PlainPageActivity {

    public static void start(Activity activity) {
        ActivityLauncher.startActivity(activity, ClosedBetaActivity.class);
    }

    /** Shows the page's content again. */
    public void onRefresh() {
        ((TextView) findViewById(R.id.tvPageContent)).setText(getIntent().getDataString());
    }
}
