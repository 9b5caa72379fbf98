/*
 * Checks that the static starters of WebViewActivity and FullScreenWebViewActivity each build an
 * intent for their own screen, and that the screen built from that intent loads the expected page
 * and shows or hides its chrome. Each starter is called on a bare host activity. The started
 * intent is taken from the host's shadow and handed to open, which checks its target and runs the
 * screen.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.a3733.gamebox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Fails first if the intent targets a different class than the one about to be built, so a
     * starter that opens the wrong screen can't pass by luck.
     */
    static <T extends Activity> T open(Class<T> cls, Intent started) {
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    @Test
    public void startersOpenTheirPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startNoToolBar(host, "http://127.0.0.1/a");
        WebViewActivity page = open(WebViewActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals("http://127.0.0.1/a", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.toolbar).getVisibility());

        // The URL is only checked by suffix: game id 12 and all_accounts=0 come from the
        // arguments, while the base part is not fixed here.
        WebViewActivity.startByGameActive(host, "12", true, "Game", "icon.png", false);
        page = open(WebViewActivity.class, shadowOf(host).getNextStartedActivity());
        assertTrue(shadowOf(page.getWebView()).getLastLoadedUrl().endsWith("gameActive?game_id=12&all_accounts=0"));
        assertEquals("Game", page.getTitle().toString());

        FullScreenWebViewActivity.start(host, "http://127.0.0.1/full", "icon.png");
        page = open(FullScreenWebViewActivity.class, shadowOf(host).getNextStartedActivity());
        // Fullscreen is read from the window's flag bits, so the check holds whatever other flags
        // are set.
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(page.showToolbar());
    }
}
