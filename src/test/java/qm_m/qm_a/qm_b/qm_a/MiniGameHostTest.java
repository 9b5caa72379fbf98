/*
 * Starts a mini game the way the app does and checks what its host screen does around the game. It
 * covers the vConsole panel and its log queue, system events passed on as app states, and the
 * raffle fail view and success dialog. Launch goes through QQMiniGameManager on a bare activity,
 * and the screen is built from the intent it starts. Delayed work runs only when idle advances the
 * main looper, so assertions made before and after an idle call tell immediate effects apart from
 * posted ones.
 */
package qm_m.qm_a.qm_b.qm_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.runtime.MiniGameActivity;
import com.tencent.qqminisdk.manager.QQMiniGameManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import qm_m.qm_a.qm_b.qm_a.raffle.RaffleFailView;
import qm_m.qm_a.qm_b.qm_a.raffle.RaffleSuccessDialog;

@RunWith(RobolectricTestRunner.class)
public class MiniGameHostTest {

    /** Opens a mini game the way the app does, and runs the screen it starts. */
    public static MiniGameActivity launch(String appId) {
        // Taking the next started intent from the host makes the test fail if the manager opens
        // nothing.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QQMiniGameManager.get().startMiniAppById(host, appId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(MiniGameActivity.class, intent).setup().get();
    }

    static void idle(long millis) {
        // Main-looper work posted up to the given delay is run. Zero runs only what is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @After
    public void reset() {
        // prizeUrl is static and outlives a single test, so it is cleared to keep one raffle
        // test's prize link out of the next.
        MiniGameActivity.prizeUrl = null;
    }

    @Test
    public void vConsoleAttachToggleAndFlush() {
        MiniGameActivity game = launch("1101");
        WebView web = game.vConsole.consoleWebView;
        assertEquals("file:///android_asset/mini/mini_vconsole.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(1, game.vConsole.logQueue.size());

        // a tap before the page loads is applied once it has loaded, with the queued log
        game.vConsole.consolePanel.performClick();
        assertEquals(View.GONE, game.vConsole.hostView.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/mini/mini_vconsole.html");
        // Idling lets the posted work run: the pending show call, then the flush of the one queued
        // start-up log, which empties the queue.
        idle(0);
        assertEquals("javascript:showPannel()", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, game.vConsole.hostView.getVisibility());
        assertEquals("printLog(\"log\",\"mini app 1101 started\")", shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(game.vConsole.logQueue.isEmpty());

        game.vConsole.hostView.toggleButton.performClick();
        assertEquals(View.GONE, game.vConsole.hostView.getVisibility());
        game.vConsole.consolePanel.performClick();
        assertEquals(View.VISIBLE, game.vConsole.hostView.getVisibility());
    }

    @Test
    public void systemEventsReachTheMiniApp() {
        MiniGameActivity game = launch("1101");
        // Each system broadcast is turned into an app-state message shown in the status text. Home
        // key, recent apps and screen off map to the names asserted.
        game.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(0);
        assertEquals("onAppState: AppStateAction 2053 HOME_PRESS", game.statusText.getText().toString());
        game.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        idle(0);
        assertEquals("onAppState: AppStateAction 2053 RECENT_PRESS", game.statusText.getText().toString());
        game.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
        assertEquals("onAppState: AppStateAction 2053 SCREEN_OFF", game.statusText.getText().toString());
    }

    @Test
    public void raffleFailGuardNoNetworkAndRetryWithoutAd() {
        MiniGameActivity game = launch("1101");
        clickText(game, "抽奖");
        idle(0);
        RaffleFailView fail = game.raffleManager.failView;
        // The watch-ad button is taken as the first child of the fail view's second child.
        View watchAd = ((FrameLayout) fail.getChildAt(1)).getChildAt(0);

        watchAd.performClick();
        // A tap disables the button at once. It only becomes clickable again after the one-second
        // idle, which guards against repeated taps.
        assertFalse(watchAd.isClickable());
        idle(0);
        assertEquals(game.getString(R.string.mini_sdk_game_raffle_no_ad), ShadowToast.getTextOfLatestToast());
        idle(1000);
        assertTrue(watchAd.isClickable());

        ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same button must show the no-network toast instead of the
        // no-ad one.
        shadowOf(cm).setActiveNetworkInfo(null);
        watchAd.performClick();
        idle(0);
        assertEquals(game.getString(R.string.mini_sdk_game_raffle_no_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void raffleSuccessPortrait() {
        MiniGameActivity game = launch("1101");
        // Set before the raffle opens, so the success dialog has a prize link to open.
        MiniGameActivity.prizeUrl = "https://prize.example/page?id=7";
        clickText(game, "抽奖");
        RaffleSuccessDialog dialog = (RaffleSuccessDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.landscape);

        dialog.findViewById(R.id.mini_sdk_raffle_success_receive_button).performClick();
        Intent browser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link already has a query, so the extra parameter is appended with an ampersand.
        assertEquals("https://prize.example/page?id=7&_wwv=13", browser.getDataString());
        idle(0);
        assertEquals(View.GONE, dialog.prizeLayout.getVisibility());
        // Hiding the prize layout happens at once on the next idle, while the after-receive layout
        // shows only after a further two seconds.
        idle(2000);
        assertEquals(View.VISIBLE, dialog.afterReceiveLayout.getVisibility());

        dialog.findViewById(R.id.mini_sdk_raffle_success_close_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AlertDialog && confirm.isShowing());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.mini_sdk_raffle_success_go_back_main_image).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("onRaffleResult: close", game.statusText.getText().toString());
    }

    @Test
    @Config(qualifiers = "land")
    public void raffleSuccessLandscapeAgain() {
        MiniGameActivity game = launch("1101");
        MiniGameActivity.prizeUrl = "https://prize.example/page?id=8";
        clickText(game, "抽奖");
        RaffleSuccessDialog dialog = (RaffleSuccessDialog) ShadowDialog.getLatestDialog();
        // The land qualifier makes the dialog pick its landscape form. Tapping again closes it and
        // reports again to the game.
        assertTrue(dialog.landscape);
        dialog.findViewById(R.id.mini_sdk_raffle_success_again_text).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("onRaffleResult: again", game.statusText.getText().toString());
    }

    static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text matches and throws if none does, so a missing button
        // fails the test.
        found.get(0).performClick();
    }
}
