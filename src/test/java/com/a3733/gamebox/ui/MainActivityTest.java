/*
 * Exercises the main screen's tabs, back button, bus events, start-up loading, deep links and
 * prompts on Robolectric against the test server. RxJava's computation scheduler is replaced by a
 * test clock, so timed work on that scheduler only moves when a test advances it, while the main
 * looper is moved with idleFor. launch, click and post each advance or idle these clocks in a
 * fixed order. Every launched page is kept so tearDown can destroy the ones still alive, then hide
 * the tab tip and reset the RxJava hooks.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.base.TabPageFragment;
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.classify.ClassifyActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.tencent.qqmini.sdk.runtime.MiniGameActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import accelerate.vpn.VpnEngine;
import app.bus.RxBus;
import app.events.GoldTabEvent;
import app.events.HomeTabEvent;
import app.events.WelfareTabEvent;
import app.helper.ServerTestBase;
import app.helpers.TabTipManager;
import app.helpers.VpnManager;
import app.prefs.AppConfig;
import app.prefs.PreferenceStore;
import app.prefs.ThemeManager;
import app.prefs.UserSession;
import app.util.GsonUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class MainActivityTest extends ServerTestBase {
    /**
     * Handed to RxJava in setUp as the computation scheduler; its time only moves when a test
     * calls advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void setUp() {
        // Must come before any launch, so subscriptions made while the page starts pick up the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Clears the stored start-up config and marks the notice read, so each test starts alike;
        // tests that need a config set it themselves.
        AppConfig.getInstance().setIndexExtra(null);
        AppConfig.getInstance().setNoticeRead(true);
        // The welfare tip bubble is the first start's; these tests start later.
        app.getSharedPreferences("tab_tip", 0).edit().putBoolean("welfare_tip_shown", true).commit();
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : launched) {
            // Pages a test already destroyed are skipped.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // The tip manager is a single instance, so it is hidden here in case a page left it
        // showing.
        TabTipManager.getInstance().hide();
        // Removes the scheduler hook set in setUp.
        RxJavaPlugins.reset();
    }

    @Test
    public void launchShowsTabBarAndHomeTab() {
        MainActivity a = launch(new Intent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlBottomBar).getVisibility());
        assertTrue(a.mTab1Fragment instanceof MainUpHomeFragment);
        assertTrue(a.mTab1Fragment.isVisible());
        // selected reads the selected flag of the tab's text view, not of the tab itself.
        assertTrue(selected(a, R.id.tab_view_main));
        assertEquals("首页", ((TextView) a.mTab1Fragment.getView().findViewById(R.id.tvPageTitle)).getText().toString());
    }

    @Test
    public void eachTabSwitchesPageFontAndStat() {
        // The test runs in night mode; ThemeManager.onAppExit is called before the launch and
        // again after the loop.
        RuntimeEnvironment.setQualifiers("+night");
        ThemeManager.getInstance().onAppExit();
        MainActivity a = launch(new Intent());
        // Both arrays are indexed by tab number as held in a.currentTab, from 0 for home to 4 for
        // mine.
        int[] views = {R.id.tab_view_main, R.id.tab_view_rank, R.id.rlMainGold, R.id.tab_view_fuli, R.id.tab_view_mine};
        String[] titles = {"首页", "排行", "游戏库", "福利", "我的"};
        // Visits tabs 1 to 4 and ends back on 0, so each click is a real switch away from the
        // current tab.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            click(a, views[i]);
            assertEquals(i, a.currentTab);
            assertTrue(a.currentFragment.isVisible());
            // text gathers all text under the fragment's view, so the title may sit anywhere in
            // the page.
            assertTrue(text(a.currentFragment.getView()).contains(titles[i]));
            // Dark mode: light status-bar font on the light-themed tabs, dark font on library and mine.
            boolean darkFont = (a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
            assertEquals(i == 2 || i == 4, darkFont);
            List<ShadowLog.LogItem> stats = ShadowLog.getLogsForTag("TabStat");
            // The last TabStat log must be M plus the one-based tab number, for example M3 after
            // the switch to tab 2.
            assertEquals("M" + (i + 1), stats.get(stats.size() - 1).msg);
        }
        ThemeManager.getInstance().onAppExit();
    }

    @Test
    public void reselectWithBackUpShownScrollsToTop() {
        MainActivity a = launch(new Intent());
        // The index list gets its own adapter of 60 rows of 100 px each, so the scroll does not
        // depend on server data.
        RecyclerView list = ((MainUpHomeFragment) a.mTab1Fragment).getIndexFragment().recyclerView;
        list.setAdapter(new Rows());
        // LinearLayoutManager reports visible positions only after a layout pass; with an 800 px
        // viewport, position 40 moves the first visible row above 0.
        list.scrollToPosition(40);
        layout(list);
        assertTrue(firstVisible(list) > 0);
        // Message 10008 puts the home tab into its back-up state, as the next assertion checks.
        RxBus.get().post(new RxBusBaseMessage(10008, true));
        assertTrue(((com.a3733.gamebox.widget.LottieTabView) a.findViewById(R.id.tab_view_main)).isBackUpShow());
        // Counted before the click, so an equal count afterwards means the reselect logged no tab
        // visit.
        int reports = ShadowLog.getLogsForTag("TabStat").size();
        click(a, R.id.tab_view_main);
        layout(list);
        assertEquals(0, firstVisible(list));
        assertEquals(reports, ShadowLog.getLogsForTag("TabStat").size());
    }

    @Test
    public void reselectingAListTabScrollsItsListToTop() {
        MainActivity a = launch(new Intent());
        // Rank, library and welfare each expose their list through TabPageFragment.
        for (int tab : new int[]{R.id.tab_view_rank, R.id.rlMainGold, R.id.tab_view_fuli}) {
            click(a, tab);
            RecyclerView list = ((TabPageFragment) a.currentFragment).getRecyclerView();
            // Waits for at least 6 rows from the server so scrolling to 5 can move the first
            // visible row.
            waitUntil(() -> list.getAdapter().getItemCount() >= 6);
            list.scrollToPosition(5);
            // A short 100 px viewport, so position 5 cannot leave row 0 on screen.
            layout(list, 100);
            assertTrue(firstVisible(list) > 0);
            // A second click on the tab already selected must bring its list back to row 0.
            click(a, tab);
            layout(list, 100);
            assertEquals(0, firstVisible(list));
        }
    }

    @Test
    public void tabTipGoesWithItsScreen() {
        // Clearing the tip prefs makes this look like the first start, so the tip shows.
        app.getSharedPreferences("tab_tip", 0).edit().clear().commit();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(200);
        assertTrue(TabTipManager.getInstance().isShowing());
        // Destroying the screen that showed the tip must hide it.
        first.pause().stop().destroy();
        assertFalse(TabTipManager.getInstance().isShowing());
        MainActivity a = launch(new Intent());
        click(a, R.id.tab_view_rank);
        // Back from the rank tab returns to home and shows no toast.
        a.onBackPressed();
        idleFor(200);
        assertEquals(0, a.currentTab);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchingToHomeShowsTheIndexPageWhereItWas() {
        MainActivity a = launch(new Intent());
        MainUpHomeFragment home = (MainUpHomeFragment) a.mTab1Fragment;
        RecyclerView index = home.getIndexFragment().recyclerView;
        // Waits for the server's index rows before scrolling, so position 4 exists.
        waitUntil(() -> index.getAdapter().getItemCount() > 0);
        index.scrollToPosition(4);
        layout(index, 200);
        // Switching home to its topic page hides the index fragment.
        click(a, R.id.tvTopicPage);
        assertTrue(home.getTopicFragment().isVisible() && home.getIndexFragment().isHidden());
        click(a, R.id.tab_view_rank);
        // Leaving home and coming back must show the index page again, selected and still
        // scrolled.
        click(a, R.id.tab_view_main);
        assertTrue(home.getIndexFragment().isVisible() && home.getTopicFragment().isHidden());
        assertTrue(a.findViewById(R.id.tvIndexPage).isSelected());
        layout(index, 200);
        assertTrue(firstVisible(index) > 0);
    }

    @Test
    public void startUpLoadsUserRegressionAndReadPointsWhenLoggedIn() {
        List<String> posted = new ArrayList<>();
        // Collects every String posted on the bus, to see whether the regression float was asked
        // for.
        RxBus.get().toObservable(String.class).subscribe(posted::add);
        launch(new Intent());
        idleFor(500);
        // A launch with no login loads no user and leaves the notice flag as setUp set it.
        assertFalse(UserSession.getInstance().isLogin());
        assertTrue(AppConfig.getInstance().isNoticeRead());
        assertFalse(posted.contains("float_image_user_regression_show"));

        login("test001", "123456", false);
        String token = UserSession.getInstance().getToken();
        // The user is dropped and only the login cookie kept, so the second launch must load the
        // user from the server.
        UserSession.getInstance().setUser(app, null);
        PreferenceStore.getInstance().setLastLoginCookie(token);
        launch(new Intent());
        waitUntil(() -> posted.contains("float_image_user_regression_show"));
        // The notice flag turns false once start-up loads the read points.
        waitUntil(() -> !AppConfig.getInstance().isNoticeRead());
        assertEquals("盒子玩家", UserSession.getInstance().getUser().getNickname());
        assertTrue(AppConfig.getInstance().isReplyRead());
        assertFalse(AppConfig.getInstance().isInformRead());
        // the start-up config arrived and is kept for the next start
        waitUntil(() -> AppConfig.getInstance().getNavAngleList() != null);
    }

    @Test
    public void linkOpensAfterLoginUnlessInlFalseAndAppIdOpensMiniGame() {
        // A link opened while logged out sends the user to LoginActivity first.
        launch(new Intent().putExtra("main_with_data", "gamebox://classify"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("test001", "123456", false);
        // Saving the login user is what makes the held link open, as the next started intent
        // shows.
        UserSession.getInstance().saveLoginUser(null, UserSession.getInstance().getUser());
        Intent opened = nextStarted();
        // resolve goes through the package manager, since the intent may carry the link rather
        // than a component.
        assertEquals(ClassifyActivity.class.getName(), resolve(opened));

        UserSession.getInstance().setUser(app, null);
        // With inl=false the link opens straight away even though no user is logged in.
        launch(new Intent().putExtra("main_with_data", "gamebox://new_game?inl=false"));
        assertEquals(GameNewGameActivity.class.getName(), resolve(nextStarted()));

        // An unknown host with inl=false ends in a toast instead of a screen.
        launch(new Intent().putExtra("main_with_data", "gamebox://nowhere?inl=false"));
        assertEquals("无法打开该链接", ShadowToast.getTextOfLatestToast());

        // An app_id extra starts the mini game screen, passing the id on as appId.
        launch(new Intent().putExtra("app_id", "1101"));
        Intent game = nextStarted();
        assertEquals(MiniGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1101", game.getStringExtra("appId"));
    }

    @Test
    public void backPressGoesHomeThenNeedsTwoPressesToExit() {
        MainActivity a = launch(new Intent());
        click(a, R.id.tab_view_rank);
        a.onBackPressed();
        // Between the back press and the checks, the test clock moves 2 s and the looper 200 ms.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idleFor(200);
        assertEquals(0, a.currentTab);
        assertTrue(selected(a, R.id.tab_view_main));
        // On home, the first press only shows the exit toast; the second, with no clock advance in
        // between, finishes the page and stores APP_EXITED.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertTrue(PreferenceStore.getInstance().getPrefs().getBoolean(PreferenceStore.PrefKeys.APP_EXITED, false));

        MainActivity b = launch(new Intent());
        // With back dispatch on, two presses do not finish the page.
        b.setDispatchBack(true);
        b.onBackPressed();
        b.onBackPressed();
        assertFalse(b.isFinishing());
    }

    @Test
    public void busEventsSwitchTabsOpenScreensAndSetBadges() {
        MainActivity a = launch(new Intent());
        // A null post comes first; the test goes on only if it is handled without an exception.
        RxBus.get().post(null);
        post("tab_new_game");
        assertEquals(GameNewGameActivity.class.getName(), nextStarted().getComponent().getClassName());
        RxBus.get().post(new RxBusClassifyMessage());
        assertEquals(ClassifyActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Counted before the bus-driven switches and compared after them.
        int reports = ShadowLog.getLogsForTag("TabStat").size();
        post(new GoldTabEvent());
        assertEquals(2, a.currentTab);
        post(new HomeTabEvent());
        assertEquals(0, a.currentTab);
        post(new WelfareTabEvent());
        assertEquals(3, a.currentTab);
        // bus-driven switches are not counted as the user's tab visits
        assertEquals(reports, ShadowLog.getLogsForTag("TabStat").size());
        // String events switch tabs too: to 2, then 0, then 3.
        post("jump_make_gold");
        assertEquals(2, a.currentTab);
        post("home_tab_collect");
        assertEquals(0, a.currentTab);
        post("jump_xiao_hao_trans");
        assertEquals(3, a.currentTab);

        // An unread sum of 5 must show as the mine tab's badge and go out in a broadcast with
        // badge_count 5.
        BeanUnReadCount.DataBean unread = new BeanUnReadCount.DataBean();
        unread.setSum(5);
        RxBus.get().post(unread);
        TextView badge = a.findViewById(R.id.tab_view_mine).findViewById(R.id.tvTabBadge);
        assertEquals("5", badge.getText().toString());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(5, sent.get(sent.size() - 1).getIntExtra("badge_count", -1));
        // Logout hides the badge.
        RxBus.get().post(new LogoutEvent());
        assertEquals(View.GONE, badge.getVisibility());

        // Messages 10009, 10010 and 10011 set the three back-up and icon flags checked below.
        RxBus.get().post(new RxBusBaseMessage(10009, true));
        RxBus.get().post(new RxBusBaseMessage(10010, true));
        RxBus.get().post(new RxBusBaseMessage(10011, true));
        assertTrue(a.rankBackUpVisible && a.goldIconUp && a.fuliBackUpVisible);
        assertTrue(a.mLottieRankTab.isBackUpShow());

        // Restarts the VPN once first, so the count read next is a baseline and restart_vpn must
        // add exactly one start.
        VpnManager.getInstance().restart(a, null);
        int starts = VpnEngine.get().getStartCount();
        post("restart_vpn");
        assertEquals(starts + 1, VpnEngine.get().getStartCount());

        // destroy_activity finishes the page; tearDown skips only destroyed pages, so it still
        // tears this one down.
        post("destroy_activity");
        assertTrue(a.isFinishing());
    }

    @Test
    public void forcedBindMobilePromptBindsTheNumber() {
        // A config asking for a phone binding that cannot be skipped.
        JBeanIndexExtra.DataBean config = GsonUtils.getGson().fromJson("{\"bind_mobile\":true,\"bind_mobile_force\":true}", JBeanIndexExtra.DataBean.class);
        AppConfig.getInstance().setIndexExtra(config);
        launch(new Intent());
        // Logged out, the config brings up no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        login("test001", "123456", false);
        // The config is set again after login, before the second launch.
        AppConfig.getInstance().setIndexExtra(config);
        launch(new Intent());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof BindPhoneDialog && d.isShowing());
        // The forced prompt is a dialog that cannot be cancelled.
        assertFalse(shadowOf(d).isCancelable());
        ((TextView) d.findViewById(R.id.etMobile)).setText("123");
        d.findViewById(R.id.btnBind).performClick();
        waitUntil(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) d.findViewById(R.id.etMobile)).setText("13900000001");
        d.findViewById(R.id.btnBind).performClick();
        // A valid number closes the dialog once bound, and the session then holds it.
        waitUntil(() -> !d.isShowing());
        assertEquals("13900000001", UserSession.getInstance().getBindMobile());
    }

    @Test
    public void pushAdIsHandedToAppHelper() {
        BeanPushAd ad = new BeanPushAd();
        // A push ad with a gamebox link opens the screen it names.
        ad.setUrl("gamebox://fanli");
        launch(new Intent().putExtra("serializable", ad));
        assertEquals(FanliMainActivity.class.getName(), resolve(nextStarted()));
        // a customer-service notification opens the chat, whose host this build has not
        launch(new Intent().putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", "msg"));
        assertEquals("客服暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navAngleTipShowsOnWelfareTabOnceADay() {
        // Config with a tip for navigation 4, shown on the welfare tab.
        AppConfig.getInstance().setIndexExtra(GsonUtils.getGson().fromJson(
                "{\"nav_angle_open\":true,\"nav_angle\":[{\"navigation\":4,\"angle\":\"领福利\"}]}", JBeanIndexExtra.DataBean.class));
        MainActivity a = launch(new Intent());
        assertEquals(View.VISIBLE, a.tvTab4Tips.getVisibility());
        assertEquals("领福利", a.tvTab4Tips.getText().toString());
        // Opening the welfare tab hides the tip, and a new launch right after keeps it hidden.
        click(a, R.id.tab_view_fuli);
        assertEquals(View.GONE, a.tvTab4Tips.getVisibility());
        assertEquals(View.GONE, launch(new Intent()).tvTab4Tips.getVisibility());
    }

    // ---- helpers

    private MainActivity launch(Intent intent) {
        // Every launch is kept for tearDown and gets 200 ms of looper time before returning.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        launched.add(c);
        idleFor(200);
        return c.get();
    }

    private void click(MainActivity a, int id) {
        // Each click comes after 2 s on the test clock and before 200 ms of looper time, so tests
        // need not advance either clock themselves.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        a.findViewById(id).performClick();
        idleFor(200);
    }

    private void post(Object event) {
        // Same timing as click, around a bus post.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        RxBus.get().post(event);
        idleFor(200);
    }

    private boolean selected(MainActivity a, int tab) {
        // The selected flag lives on the tab's tvTabText child.
        return a.findViewById(tab).findViewById(R.id.tvTabText).isSelected();
    }

    private Intent nextStarted() {
        // Reads the application's queue of started activities, not one page's, so starts from any
        // launched page are seen; each call removes the intent it returns and fails if none is
        // queued.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull(i);
        return i;
    }

    private String resolve(Intent i) {
        // Resolves through the package manager, for intents that carry a link or action instead of
        // a component.
        return i.resolveActivity(app.getPackageManager()).getClassName();
    }

    private static String text(View v) {
        // Walks the tree depth first, collecting each TextView's text on its own line.
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(text(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static void layout(RecyclerView list) {
        layout(list, 800);
    }

    private static void layout(RecyclerView list, int height) {
        // Lays the list out 480 px wide at the given height; without this pass
        // findFirstVisibleItemPosition has no rows to report.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    private static int firstVisible(RecyclerView list) {
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static void idleFor(long ms) {
        // Moves only the main looper; the Rx test clock is left as it is.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Sixty rows of 100 px, enough to scroll well past an 800 px viewport.
     */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
            TextView v = new TextView(parent.getContext());
            v.setHeight(100);
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
            ((TextView) h.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return 60;
        }
    }
}
