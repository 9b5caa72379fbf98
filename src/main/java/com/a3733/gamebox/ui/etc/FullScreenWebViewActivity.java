/*
 * Reuses WebViewActivity, starting it with the toolbar flag off and forcing showToolBar to false
 * again after the parent has read the extras. That way even an intent asking for a toolbar gets
 * none. The window gets FLAG_FULLSCREEN once super.onCreate is done, and the page can later clear
 * it through setStatusBarVisibility.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/** A web page on the whole screen: no title bar, no status bar (the page may show it again). */
public class FullScreenWebViewActivity extends WebViewActivity {

    public static void start(Activity activity, String url) {
        start(activity, url, null);
    }

    /** iconUrl: the page's icon, kept with the screen (EXTRA_ICON). */
    public static void start(Activity activity, String url, String iconUrl) {
        // The icon is stored as an extra next to the URL. A null iconUrl is put as a null extra.
        activity.startActivity(newIntent(activity, FullScreenWebViewActivity.class, url, false)
                .putExtra(EXTRA_ICON, iconUrl));
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        showToolBar = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
