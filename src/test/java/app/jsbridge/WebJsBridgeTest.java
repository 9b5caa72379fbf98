/*
 * Tests WebJsBridge the way a page would call it, on the bridge a freshly built WebViewActivity
 * registers on its WebView under JS_NAME, while ServerTestBase's local GameBoxServer answers any
 * API calls. Calls that open screens are checked by reading the next started intent from the
 * activity's shadow. next moves the clock on by a second each time, because the bridge drops a
 * second start that comes too soon after the first. recordCalls hooks a server path to capture one
 * parameter, so a test can see what the bridge reported. Results that arrive later, through the
 * server, RxBus or the main looper, are awaited with waitUntil.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity;
import com.a3733.cwbgamebox.ui.home.UpCouponCenterActivity;
import com.a3733.cwbgamebox.ui.mine.ForceBindEmailAndPasswordActivity;
import com.a3733.cwbgamebox.adapter.ShareDialogAdapter;
import com.a3733.cwbgamebox.widget.dialog.SignTaskDoneDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity;
import com.a3733.gamebox.ui.collect.GameZeroMainActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliGuideActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.a3733.gamebox.ui.trial_play.TrialPlayActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qqmini.sdk.runtime.MiniGameActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.appinfo.AppInfoUtils;
import app.bus.RxBus;
import app.endpoints.ApiEndpoints;
import app.helper.ServerTestBase;
import app.prefs.PreferenceStore;
import app.prefs.UserSession;
import app.share.ShareData;
import app.wechat.WxAuthResult;

/** The page's JavaScript calls, made on the bridge that a real WebViewActivity added to its WebView. */
public class WebJsBridgeTest extends ServerTestBase {
    private WebViewActivity page;
    /**
     * This is the very object the WebView's JavaScript would call, so the tests go through the
     * activity's own wiring and not a separately built bridge.
     */
    private WebJsBridge js;

    @Before
    public void openPage() {
        // Each call builds a new page and replaces page and js. A test that calls it again keeps
        // the old activity in a local variable if it still needs it.
        page = Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, "http://127.0.0.1/page")).setup().get();
        // Gets back the object the activity registered under JS_NAME. The cast fails if something
        // else was registered under that name.
        js = (WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface(WebViewActivity.JS_NAME);
    }

    /** The screen the page started last; the clock moves on past the bridge's double-tap guard. */
    private Intent next() {
        // The clock moves before the intent is read, so the bridge call this checks and the test's
        // next bridge call are a second apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Gives null when nothing was started, which is what the assertNull(next()) checks rely
        // on.
        Intent intent = shadowOf(page).getNextStartedActivity();
        return intent;
    }

    private String nextScreen() {
        // Fails with a NullPointerException if no screen was started, which stops the test at that
        // point.
        return next().getComponent().getClassName();
    }

    /** Collects the given parameter of each call of the server path, answering as the stand-in does. */
    private List<String> recordCalls(String path, String param) {
        // The list is copy-on-write because the server thread adds to it while the test thread
        // reads it inside waitUntil.
        List<String> calls = new CopyOnWriteArrayList<>();
        server.route(path, c -> {
            calls.add(c.param(param));
            return null;
        });
        return calls;
    }

    @Test
    public void goToGameOpensTheDetailOnItsTab() {
        // Each of the four calls opens GameDetailActivity with game id 7 and a tab name, and
        // assertTab checks the tab: detail, gift, coupon and then fanli.
        js.goToGame("7");
        assertTab("detail");
        js.goToGameGift("7", "web");
        assertTab("gift");
        js.goToGameCoupon("7");
        assertTab("coupon");
        js.goToGameFanli("7", "web");
        // the server has no game 7: the screen says so
        TextView title = Robolectric.buildActivity(GameDetailActivity.class, assertTab("fanli")).setup().get()
                .findViewById(R.id.tvGameTitle);
        // The title is filled only once the server has answered, so a non-empty title marks the
        // end of the load.
        waitUntil(() -> title.length() > 0);
        assertEquals("游戏不存在", title.getText().toString());
    }

    /**
     * Returns the intent so a caller can build the detail screen from it, as the fanli case does.
     */
    private Intent assertTab(String tab) {
        Intent intent = next();
        assertEquals(GameDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", ((BeanGame) intent.getSerializableExtra(GameDetailActivity.EXTRA_GAME)).getId());
        assertEquals(tab, intent.getStringExtra(GameDetailActivity.EXTRA_TAB));
        return intent;
    }

    @Test
    public void goToGameLoadsTheGameAndItsDownloadButtonPlaysIt() {
        js.goToGame("9008");
        // The screen is built from the intent the bridge started, so it loads game 9008 from the
        // server.
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, next()).setup().get();
        TextView title = detail.findViewById(R.id.tvGameTitle);
        waitUntil(() -> title.length() > 0);
        assertEquals("QQ小游戏", title.getText().toString());
        // For this game the download button starts MiniGameActivity, passing the appId taken from
        // the game data.
        detail.findViewById(R.id.downloadButton).performClick();
        Intent mini = shadowOf(detail).getNextStartedActivity();
        assertEquals(MiniGameActivity.class.getName(), mini.getComponent().getClassName());
        assertEquals("1112", mini.getStringExtra("appId"));
    }

    @Test
    public void showActivityOpensTheScreenOfEachCode() {
        // Each row pairs a code with the screen it should open. yxsw and yxncy go to LoginActivity
        // here because nobody is logged in, and a full class name opens that class.
        Object[][] codes = {{"bdyx", ForceBindEmailAndPasswordActivity.class}, {"lycw", GameZeroMainActivity.class},
                {"xhhs", XiaoHaoRecycleActivity.class}, {"fl", FanliGuideActivity.class}, {"wddjq", MyCouponActivity.class},
                {"jbzp", GoldTurnTableActivity.class}, {"grzx", MyProfileActivity.class}, {"qbyx", SecondClassifyActivity.class},
                {"jbsc", GoldShopActivity.class}, {"jl", PickUpHomeActivity.class}, {"fx", InviteFriendsActivity.class},
                {"qd", ClockInActivity.class}, {"tjyx", PlayerRecommendActivity.class}, {"zjb", BtnMakeGoldActivity.class},
                {"yygl", AppManagerActivity.class}, {"yxsw", LoginActivity.class}, {"yxncy", LoginActivity.class},
                {MainActivity.class.getName(), MainActivity.class}};
        // One of the codes also reports to the rebate entry path with type 1. The report is
        // asynchronous, so the test waits for it after the loop.
        List<String> fanliEntries = recordCalls(ApiEndpoints.rebateEntryPath, "type");
        for (Object[] code : codes) {
            js.showActivity((String) code[0]);
            // The code is used as the assertion message, so a failure names the code that went
            // wrong.
            assertEquals((String) code[0], ((Class<?>) code[1]).getName(), nextScreen());
        }
        waitUntil(() -> fanliEntries.contains("1"));
        // a class name opens only a screen that other apps may open too
        js.showActivity(GoldShopActivity.class.getName());
        // GoldShopActivity by class name starts nothing, so next gives null, although MainActivity
        // by class name was started in the loop.
        assertNull(next());

        // A non-empty last-login cookie is enough for these two codes to count as logged in, and
        // they then open their own screens in place of the login screen.
        PreferenceStore.getInstance().setLastLoginCookie("logged-in");
        js.showActivity("yxsw");
        assertEquals(TrialPlayActivity.class.getName(), nextScreen());
        js.showActivity("yxncy");
        assertEquals(ClosedBetaActivity.class.getName(), nextScreen());

        List<Object> events = new CopyOnWriteArrayList<>();
        RxBus.getInstance().toObservable(String.class).subscribe(events::add);
        // jy finishes the page and, after a short delay on the main looper, starts MainActivity
        // and posts jump_xiao_hao_trans. idleFor 200 ms runs that delayed step.
        js.showActivity("jy");
        assertTrue(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(events.contains("jump_xiao_hao_trans"));
    }

    @Test
    public void newWindowsAndTheBrowser() {
        js.openInNewWindow("http://127.0.0.1/a");
        // The second call comes before the clock moves, so the bridge drops it, and next finds
        // only the first intent.
        js.openInNewWindow("http://127.0.0.1/twice");
        Intent intent = next();
        assertEquals("http://127.0.0.1/a", intent.getStringExtra(WebViewActivity.EXTRA_URL));
        assertNull(next());
        js.openInNewWindowHiddenToolBar("http://127.0.0.1/b");
        // The hidden-toolbar variant sets EXTRA_SHOW_TOOLBAR to false. Passing true as the default
        // makes the check fail if the extra is missing.
        assertFalse(next().getBooleanExtra(WebViewActivity.EXTRA_SHOW_TOOLBAR, true));
        js.openInNewFullScreenWindow("http://127.0.0.1/c", "http://127.0.0.1/icon.png");
        assertEquals(FullScreenWebViewActivity.class.getName(), nextScreen());
        js.openInNewWindowRefresh("http://127.0.0.1/d");
        // openInNewWindowRefresh starts the window for a result with request code 1001, and
        // closeWithAndWithoutRefresh depends on that code to reload the opener.
        assertEquals(1001, shadowOf(page).getNextStartedActivityForResult().requestCode);

        // No app can handle a VIEW intent for the URL yet, so openInBrowser returns false and
        // shows the given tip in a CommonDialog.
        assertFalse(js.openInBrowser("http://127.0.0.1/e", "请复制链接到浏览器打开"));
        CommonDialog tips = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertEquals("请复制链接到浏览器打开", ((TextView) tips.findViewById(R.id.tvMsg)).getText().toString());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/e"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // A resolver registered for exactly this VIEW intent makes a browser available, so the
        // call returns true and starts it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, browser);
        assertTrue(js.openInBrowser("http://127.0.0.1/e", "请复制链接到浏览器打开"));
        assertEquals(Intent.ACTION_VIEW, next().getAction());
    }

    @Test
    public void closeWithAndWithoutRefresh() {
        // close with no argument finishes with RESULT_CANCELED. close(true) below finishes with
        // RESULT_OK, which is the result that makes the opener reload.
        js.close();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());

        WebViewActivity opener = page;
        openPage();
        js.close(true);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Sending request code 1001 with RESULT_OK back to the opener makes its WebView reload
        // exactly once.
        shadowOf(opener).callOnActivityResult(1001, Activity.RESULT_OK, null);
        assertEquals(1, shadowOf(opener.getWebView()).getReloadInvocations());
    }

    @Test
    public void postMessageAndVerification() {
        List<Object> posted = new CopyOnWriteArrayList<>();
        js.setPostMessageListener(posted::add);
        // A JSON message is parsed into the received data and passed to the listener as that same
        // object.
        js.postMessage("{\"type\":\"svip_pay\",\"data\":{\"id\":3}}");
        assertEquals("svip_pay", js.getReceivedData().getType());
        assertEquals(js.getReceivedData(), posted.get(0));
        // Input that is not JSON is ignored, and the received data keeps its previous type.
        js.postMessage("not json");
        assertEquals("svip_pay", js.getReceivedData().getType());

        // verifySuccess finishes the page with OK and puts the second argument in the result as
        // the token extra. closeVerifyDialog finishes with CANCELED.
        js.verifySuccess("{\"ticket\":\"t\"}", "tk");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("tk", shadowOf(page).getResultIntent().getStringExtra("token"));
        openPage();
        js.closeVerifyDialog();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }

    @Test
    public void statusBarOrientationAndScreenshots() throws Exception {
        js.changeStatusBarColor("#FF0000");
        // A colour that cannot be parsed is ignored, so the red set just before stays.
        js.changeStatusBarColor("not a colour");
        assertEquals(0xFFFF0000, page.getWindow().getStatusBarColor());
        js.setStatusBarVisibility(false);
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        js.setStatusBarVisibility(true);
        assertEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        js.setCanScreenShots(false);
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // the page calls from the bridge's own thread: the window changes on the main thread
        Thread bridge = new Thread(() -> js.setCanScreenShots(true));
        bridge.start();
        bridge.join();
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        idle();
        assertEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        // The String overload maps 1 to LANDSCAPE, and the int overload maps 1 to
        // SENSOR_LANDSCAPE. 0 means portrait in both.
        js.setScreenOrientation("1");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        js.setScreenOrientation("0");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        js.setScreenOrientation(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, page.getRequestedOrientation());
        js.setScreenOrientation(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
    }

    @Test
    public void minimization() {
        // Without the picture-in-picture feature, minimization moves the task to the back. Once
        // the feature is declared, it enters minimized mode.
        assertFalse(js.isSupportMinimization());
        js.minimization();
        assertTrue(shadowOf(page).isTaskMovedToBack());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        assertTrue(js.isSupportMinimization());
        js.minimization();
        assertTrue(js.isMinimization());
    }

    @Test
    public void openAppAndCheckInstall() {
        // With no launchable activity for the package, openApp shows the not-installed toast and
        // checkInstall returns false.
        js.openApp("com.example.game");
        assertEquals(app.getString(R.string.the_app_is_not_installed), ShadowToast.getTextOfLatestToast());
        assertFalse(js.checkInstall("com.example.game"));

        ComponentName launcher = new ComponentName("com.example.game", "com.example.game.Main");
        // Registers a launcher activity: an activity plus a MAIN intent filter in the LAUNCHER
        // category. After that, checkInstall is true and openApp starts that component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        assertTrue(js.checkInstall("com.example.game"));
        js.openApp("com.example.game");
        assertEquals(launcher, next().getComponent());
    }

    @Test
    public void viewImage() {
        js.viewImage("http://127.0.0.1/big.png");
        Intent intent = next();
        assertEquals("http://127.0.0.1/big.png", intent.getStringExtra(ImageViewerActivity.EXTRA_URL));
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        // Tapping the image closes the viewer.
        viewer.findViewById(R.id.ivImage).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void wxOAuth2AnswersTheStandInAndTheCode() {
        // Without the wx client installed, wxOAuth2 shows a toast and keeps no subscription, and
        // the page stays on its own URL.
        js.wxOAuth2();
        assertEquals(app.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(js.wxSubscription);
        assertEquals("http://127.0.0.1/page", shadowOf(page.getWebView()).getLastLoadedUrl());

        js.wxOAuth2();
        // A WxAuthResult posted on RxBus while the bridge is subscribed makes it call
        // getWxUserInfo in the page with the code as JSON, and the bridge then drops its
        // subscription.
        RxBus.getInstance().post(new WxAuthResult("code1"));
        assertEquals("javascript:getWxUserInfo({\"wxCode\":\"code1\"})", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertNull(js.wxSubscription);
    }

    @Test
    public void createShortcut() {
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        // The empty icon path pins nothing. The missing icon file still pins a shortcut, so
        // exactly one results, labelled My Game, opening FullScreenWebViewActivity with the URL.
        js.createShortcut("", "No icon", "http://127.0.0.1/game");
        js.createShortcut("file:///no/such/icon.png", "My Game", "http://127.0.0.1/game");
        // The test polls because the pin may happen after the call returns.
        waitUntil(() -> !shortcuts.getPinnedShortcuts().isEmpty());
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        assertEquals("My Game", pinned.getShortLabel().toString());
        assertEquals("http://127.0.0.1/game", pinned.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals(FullScreenWebViewActivity.class.getName(), pinned.getIntent().getComponent().getClassName());
    }

    @Test
    public void loginAndLoginByToken() {
        // login starts LoginActivity for a result, not with a plain start.
        js.login();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // An empty token is rejected at once with a toast. An unknown token needs a server round
        // trip, so its toast is polled for.
        js.onUserLogin("");
        assertEquals(app.getString(R.string.token_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        js.onUserLogin("no-such-token");
        waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));

        // A real token comes from logging in on the screen. The session is then cleared, so
        // onUserLogin has to log in from the token alone.
        String token = logInTest001();
        UserSession.getInstance().setUser(app, null);

        js.onUserLogin(token);
        waitUntil(UserSession.getInstance()::isLogin);
        assertEquals("10001", UserSession.getInstance().getUserId());
        // getToken afterwards gives back the token that was just used.
        assertEquals(token, js.getToken());
    }

    @Test
    public void getAuthInfoGivesTheStoredIds() {
        PreferenceStore prefs = PreferenceStore.getInstance();
        prefs.setLastLoginCookie("tok1");
        // The ids are written straight into SharedPreferences under the store's keys and committed
        // synchronously, so getAuthInfo sees them at once.
        prefs.getPrefs().edit().putString(PreferenceStore.PrefKeys.UUID, "uuid-1").putString(PreferenceStore.PrefKeys.IMEI, "imei-1")
                .putString(PreferenceStore.PrefKeys.OAID, "oaid-1").putString(PreferenceStore.PrefKeys.ANDROID_ID, "aid-1").commit();
        JsonObject info = JsonParser.parseString(js.getAuthInfo()).getAsJsonObject();
        assertEquals("tok1", info.get("token").getAsString());
        // The four ids are joined only so one assertion can compare them all.
        assertEquals("uuid-1 imei-1 oaid-1 aid-1", info.get("uuid").getAsString() + " " + info.get("imei").getAsString()
                + " " + info.get("oaid").getAsString() + " " + info.get("androidid").getAsString());
        assertEquals("official", info.get("channel").getAsString());
        // versionCode is checked against AppInfoUtils and not a fixed number.
        assertEquals(AppInfoUtils.getVersionCode(app), info.get("versionCode").getAsInt());
        assertEquals(app.getString(R.string.app_name), info.get("appName").getAsString());
        assertEquals("examplebox", info.get("company").getAsString());
        assertFalse(info.get("useEwm").getAsBoolean());
    }

    @Test
    public void checkUpdateOffersTheServersVersion() {
        js.checkUpdate();
        // checkUpdate asks the server, whose reply offers 2.0.0. The dialog title is update_found
        // formatted with that version.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.update_found, "2.0.0"), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void couponCentreAndFanliDetails() {
        js.goToUpCouponCenter(3);
        Intent intent = next();
        assertEquals(UpCouponCenterActivity.class.getName(), intent.getComponent().getClassName());
        // The coupon centre gets its id in a gamebox-scheme URI set as the intent data, not in an
        // extra.
        assertEquals("gamebox://UpCouponCenterActivity?id=3", intent.getDataString());

        js.goToFanliDetails("9001", "演示游戏", "http://127.0.0.1/i.png", 1);
        intent = next();
        // The last argument 1 gives all_accounts=0, and 3 gives all_accounts=1 below.
        assertTrue(intent.getStringExtra(WebViewActivity.EXTRA_URL).endsWith("game_id=9001&all_accounts=0"));
        assertEquals("演示游戏", intent.getStringExtra(WebViewActivity.EXTRA_TITLE));
        js.goToFanliDetails("9001", "演示游戏", "http://127.0.0.1/i.png", 3);
        assertTrue(next().getStringExtra(WebViewActivity.EXTRA_URL).endsWith("all_accounts=1"));
    }

    /** Logs test001 in through the login screen; gives the login token. */
    private static String logInTest001() {
        // Does not wait for the screen to finish. Only the session matters to the callers.
        loginOnScreen("test001", "123456");
        waitUntil(UserSession.getInstance()::isLogin);
        return UserSession.getInstance().getToken();
    }

    private static ShareData shownShare() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ViewGroup content = sheet.findViewById(android.R.id.content);
        // The sheet's RecyclerView is the first child of the dialog content, and its
        // ShareDialogAdapter holds the ShareData that was shown.
        return ((ShareDialogAdapter) ((RecyclerView) content.getChildAt(0)).getAdapter()).getShareInfo();
    }

    @Test
    public void shareReportsSuccessAndMobShareAsksTheServer() {
        List<String> reports = recordCalls(ApiEndpoints.shareSuccessPath, "from");
        // share opens the sheet and subscribes for share_success. Posting that string by hand
        // makes the bridge report from=web to the server and then drop its subscription.
        js.share("{\"title\":\"页面分享\",\"url\":\"http://127.0.0.1/s\"}", "web");
        assertEquals("页面分享", shownShare().getTitle());
        RxBus.getInstance().post("share_success");
        waitUntil(() -> reports.contains("web"));
        assertNull(js.shareSubscription);

        Dialog before = ShadowDialog.getLatestDialog();
        // mobShare first fetches the share details from the server, so its sheet appears later.
        // Comparing with the dialog shown before tells the test when the new one has arrived.
        js.mobShare("9001", "game");
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        assertEquals("演示游戏", shownShare().getTitle());
        String url = shownShare().getUrl();
        // The share URL ends with the game id and the source given to mobShare.
        assertTrue(url.endsWith("?game_id=9001&from=game"));
        RecyclerView sheet = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Laid out so the view holders exist. Position 5 is the copy item.
        sheet.layout(0, 0, 1080, 1920);
        sheet.findViewHolderForAdapterPosition(5).itemView.performClick(); // copy link
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // For this sheet the clipboard gets the title, a space and the URL.
        assertEquals("演示游戏 " + url, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void startDownloadAndDownloadGame() {
        // External storage is marked as mounted before any download starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String files = "http://127.0.0.1:" + server.getPort() + "/files/";
        js.startDownload("{\"id\":\"9001\",\"title\":\"演示游戏\",\"packageName\":\"com.demo.game\",\"downA\":\"" + files + "demo-game.apk\"}");
        // startDownload registers the download under the game id at once, with no prompt.
        assertEquals("9001", DownloadHelper.getInstance().getDownloadByKey("9001").getId());
        js.downloadGame("{\"id\":\"9002\",\"title\":\"数据包游戏\",\"packageName\":\"com.demo.pack\",\"downA\":\"" + files + "demo-pack.zip\"}");
        // downloadGame first asks for confirmation in an appcompat AlertDialog, and only after the
        // positive button is clicked does it register the download.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog); // not on Wi-Fi: go on?
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> DownloadHelper.getInstance().getDownloadByKey("9002") != null);
    }

    @Test
    public void takeGiftAndTakeCoupon() {
        // While logged out, takeGift sends the user to LoginActivity. After login, the same call
        // succeeds with a toast and then a SignTaskDoneDialog that shows the titlegame value.
        js.takeGift("{\"id\":\"801\",\"game\":{\"id\":\"3001\"}}", 1);
        assertEquals(LoginActivity.class.getName(), nextScreen());
        logInTest001();
        js.takeGift("{\"id\":\"801\",\"titlegame\":\"仙剑奇缘\",\"game\":{\"id\":\"3001\"}}", 1);
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SignTaskDoneDialog);
        assertEquals("仙剑奇缘", ((SignTaskDoneDialog) ShadowDialog.getLatestDialog()).getBinding().tvGame.getText().toString());

        js.takeCoupon("{\"id\":\"901\",\"game\":{\"id\":\"3001\"}}", 1);
        // The count of 2 tells this success toast apart from the earlier gift toast, which has the
        // same text.
        waitUntil(() -> ShadowToast.shownToastCount() == 2 && "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // With 0 as the second argument, takeCoupon asks for a choice in
        // XiaohaoCouponSelectDialog, whose title includes the coupon's title.
        js.takeCoupon("{\"id\":\"901\",\"title\":\"10元代金券\",\"game\":{\"id\":\"3001\"}}", 0);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof XiaohaoCouponSelectDialog);
        assertEquals("为「10元代金券」选择小号", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
    }
}
