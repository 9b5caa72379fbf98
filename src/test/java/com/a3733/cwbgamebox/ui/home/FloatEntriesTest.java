/*
 * Checks the floating entry images on the home tab's index page as the account changes. The setup
 * fetches the start-up config through GameApi, stores it in AppConfig, then hosts
 * MainUpHomeFragment and keeps the index page's binding. The login override hides and shows the
 * home fragment after logging in, because the entries are worked out again on each showing. tap()
 * advances the virtual clock, clicks, and idles before reading the started activity. The stored
 * config and the RxJava handler are cleared after each test.
 */
package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.a3733.cwbgamebox.HomeTests;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBinding;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.bus.RxBus;
import app.endpoints.ApiEndpoints;
import app.endpoints.GameApi;
import app.prefs.AppConfig;
import app.prefs.PreferenceStore;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class FloatEntriesTest extends HomeTests {
    private final TestScheduler clock = new TestScheduler();
    private FragmentActivity activity;
    private MainUpHomeFragment home;
    private FragmentUpRecyclerIndexBinding b;

    /** The start-up config as the main screen loads it, then the home tab. */
    @Before
    public void openHome() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Got<JBeanIndexExtra> extra = new Got<>();
        GameApi.getInstance().getIndexExtra(null, extra);
        waitUntil(() -> extra.bean != null);
        // Stored before the home fragment is created, so the fragment sees the config from its
        // first showing.
        AppConfig.getInstance().setIndexExtra(extra.bean.getData());
        home = MainUpHomeFragment.Companion.newInstance();
        activity = host(home);
        b = home.getIndexFragment().binding;
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        // AppConfig is shared across tests, so clearing it keeps the next test from inheriting
        // this config.
        AppConfig.getInstance().setIndexExtra(null);
    }

    /** Logs in and shows the home tab again (entries follow the account on each showing). */
    @Override
    protected void login(String name, String password) {
        login(name, password, false);
        // Both transactions use commitNow, so the hide and show take effect before the test reads
        // visibilities.
        activity.getSupportFragmentManager().beginTransaction().hide(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(home).commitNow();
    }

    private Intent tap(View v) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        v.performClick();
        // Unlike a bare click, idling lets queued main-thread work (such as a dialog being shown)
        // finish before the result is read.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A page entry must open WebViewActivity with exactly the given URL extra.
     */
    private static void assertPage(String url, Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void loggedOutEntriesAskForLogin() {
        assertEquals(View.VISIBLE, b.llWelfareEnter.getVisibility());
        // The gold entry is hidden while logged out. It is still tapped below, because
        // performClick runs its listener even on a gone view.
        assertEquals(View.GONE, b.ivGoldCenter.getVisibility());
        assertEquals(View.VISIBLE, b.ivSvip.getVisibility());
        for (View entry : new View[]{b.ivGoldCenter, b.ivSvip, b.ivFirstReceiveCoupon}) {
            assertEquals(LoginActivity.class.getName(), tap(entry).getComponent().getClassName());
        }
        // While logged out, the user-regression entry starts nothing and opens no dialog.
        assertNull(tap(b.ivUserRegression));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loggedInEntriesOpenTheirPages() {
        login("test001", "123456");
        // The coupon entry appears only after the account's data arrives, so the test waits for
        // it.
        waitUntil(() -> b.ivFirstReceiveCoupon.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.ivGoldCenter.getVisibility());
        assertEquals(View.VISIBLE, b.ivSvip.getVisibility());
        assertPage(PreferenceStore.getInstance().getGoldUrl(), tap(b.ivGoldCenter));
        assertPage(ApiEndpoints.FloatBoxUrls.getSvipUrl(), tap(b.ivSvip));
        Intent coupon = tap(b.ivFirstReceiveCoupon);
        assertPage("https://h5.gamebox.example/#/first_coupon", coupon);
        // The default of true means this proves the extra was set to false, not just left missing.
        assertFalse(coupon.getBooleanExtra(WebViewActivity.EXTRA_SHOW_TOOLBAR, true));
        tap(b.ivUserRegression);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof OldUserComeBackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void svipUserSeesNoSvipGoldOrReceivedCoupon() {
        login("test001", "123456");
        waitUntil(() -> b.ivFirstReceiveCoupon.getVisibility() == View.VISIBLE);
        // A second login switches accounts. The SVIP account loses the coupon, SVIP and gold
        // entries.
        login("svip002", "654321");
        waitUntil(() -> b.ivFirstReceiveCoupon.getVisibility() == View.GONE);
        assertEquals(View.GONE, b.ivSvip.getVisibility());
        assertEquals(View.GONE, b.ivGoldCenter.getVisibility());
    }

    @Test
    public void busStringsShowAndHideEntries() {
        // Bus messages are plain strings, and the visibility changes at once with no waiting.
        RxBus.get().post("float_image_user_regression_show");
        assertEquals(View.VISIBLE, b.ivUserRegression.getVisibility());
        RxBus.get().post("float_image_first_coupon_show");
        assertEquals(View.VISIBLE, b.ivFirstReceiveCoupon.getVisibility());
        RxBus.get().post("float_image_first_coupon_hide");
        RxBus.get().post("float_image_svip_hide");
        // Hide messages are posted together; each must hide only its own entry.
        RxBus.get().post("float_image_user_regression_hide");
        assertEquals(View.GONE, b.ivFirstReceiveCoupon.getVisibility());
        assertEquals(View.GONE, b.ivSvip.getVisibility());
        assertEquals(View.GONE, b.ivUserRegression.getVisibility());
    }
}
