/*
 * Exposes app features to JavaScript in a WebView: the page calls the annotated methods to open
 * app screens, start downloads, share, log in, claim coupons and gifts, and read device and
 * session data. Most methods pass the hosting activity to helpers, and anything that touches views
 * or windows is moved onto the UI thread first. Share and WeChat-auth results come back through
 * RxBus subscriptions kept in fields. These subscriptions dispose themselves once their result
 * arrives, and releaseSubscriptions disposes any that are left. Results for the page go through
 * callbacks, through activity results, or, for WeChat auth, through a javascript: URL loaded into
 * the WebView.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity;
import com.a3733.cwbgamebox.ui.home.UpCouponCenterActivity;
import com.a3733.cwbgamebox.ui.mine.ForceBindEmailAndPasswordActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.bean.SVIPWebReceiveData;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity;
import com.a3733.gamebox.ui.collect.GameZeroMainActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;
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
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.alibaba.fastjson.JSON;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import app.prefs.AdTracker;
import app.prefs.AppConfig;
import app.prefs.ChannelManager;
import app.prefs.PreferenceStore;
import app.prefs.UpdateManager;
import app.prefs.UserSession;

import app.orientation.OrientationHelper;

import app.callback.ResultCallback;

import app.share.ShareData;

import app.wechat.WxAuthResult;

import app.bus.RxBus;

import app.utils.ActivityLauncher;
import app.util.ClickUtils;
import app.utils.ExternalAppUtils;
import app.util.GsonUtils;
import app.utils.LoadingHelper;
import app.utils.ScreenUtils;
import app.utils.ToastUtils;

import app.appinfo.AppInfoUtils;
import app.appinfo.CouponActionHelper;
import app.appinfo.SimOperatorHelper;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;

import app.helper.CouponStat;
import app.helper.ShareHelper;
import app.helper.ShortcutCreator;
import app.helpers.WxAuthManager;

public class WebJsBridge {
    /**
     * Context for every launch, dialog and toast; all three constructors set it.
     */
    public Activity activity;
    /**
     * Live while a share is waiting for its "share_success" event. The non-null check in share
     * keeps it to one subscription at a time.
     */
    public Disposable shareSubscription;
    /**
     * Live from wxOAuth2 until WxAuthConsumer gets a non-null result, so repeated auth calls do
     * not stack subscribers.
     */
    public Disposable wxSubscription;
    /**
     * The source tag from the latest share call. The share subscriber reads it only when success
     * arrives, so a later call replaces the tag that gets reported.
     */
    public String shareFrom;
    /**
     * Created lazily by downloadGame and reused across calls. It never joins a layout and is kept
     * GONE.
     */
    public DownloadButton downloadButton;
    public ResultCallback<Boolean> closeListener;
    public SVIPWebReceiveData receivedData;
    /**
     * When set, postMessage pushes each parsed message here as well as storing it in receivedData.
     */
    public ResultCallback<SVIPWebReceiveData> postMessageListener;
    /**
     * Written nowhere in this class.
     */
    public int sessionFlag;
    /**
     * Only the (Activity, WebView) constructor sets this. With the other constructors, the WeChat
     * auth result is never sent back to the page.
     */
    public WebView webView;
    /**
     * Only the (Activity, VerifyCallback) constructor sets this. Without it, verifySuccess and
     * closeVerifyDialog do nothing.
     */
    public VerifyCallback verifyCallback;

    /**
     * Starts at 0, so the first login call always gets past the 200 ms check.
     */
    public long lastLoginClickTime;
    /**
     * Read once at construction and reported later by getAuthInfo.
     */
    public int versionCode;
    public UpdateManager updateHelper;

    /**
     * The three constructors do the same setup and differ only in which optional collaborator they
     * store.
     */
    public WebJsBridge(Activity activity) {
        this.activity = activity;
        versionCode = AppInfoUtils.getVersionCode(activity);
        updateHelper = new UpdateManager(this.activity);
    }

    public WebJsBridge(Activity activity, VerifyCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
        this.activity = activity;
        versionCode = AppInfoUtils.getVersionCode(activity);
        updateHelper = new UpdateManager(this.activity);
    }

    public WebJsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        versionCode = AppInfoUtils.getVersionCode(activity);
        updateHelper = new UpdateManager(this.activity);
    }


    /**
     * The last message that postMessage parsed, or null if none parsed yet.
     */
    public SVIPWebReceiveData getReceivedData() {
        return receivedData;
    }

    /**
     * Call when the host is torn down, so pending share or WeChat subscribers stop holding this
     * bridge and its activity. RxBus.dispose receives whatever is stored, including null.
     */
    public void releaseSubscriptions() {
        RxBus.dispose(shareSubscription);
        shareSubscription = null;
        RxBus.dispose(wxSubscription);
        wxSubscription = null;
    }

    public void setCloseListener(ResultCallback<Boolean> closeListener) {
        this.closeListener = closeListener;
    }

    public void setPostMessageListener(ResultCallback<SVIPWebReceiveData> postMessageListener) {
        this.postMessageListener = postMessageListener;
    }

    /**
     * Does nothing unless icon, title and url are all non-empty.
     */
    @JavascriptInterface
    public void createShortcut(String icon, String title, String url) {
        if (!TextUtils.isEmpty(icon) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            ShortcutCreator.createShortcut(activity, url, title, icon, true);
        }
    }

    /**
     * JavaScript interface calls arrive on a WebView background thread, and window flags must
     * change on the UI thread, hence runOnUiThread. Passing false adds FLAG_SECURE, which blocks
     * screenshots and screen recording of this window. Passing true clears it.
     */
    @JavascriptInterface
    public void setCanScreenShots(boolean canScreenShots) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (canScreenShots) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        });
    }

    /**
     * The single-argument overloads pass an empty from, so pages that have no source tag can still
     * call them.
     */
    @JavascriptInterface
    public void goToGame(String gameId) {
        goToGame(gameId, "");
    }

    @JavascriptInterface
    public void goToGame(String gameId, String from) {
        GameDetailActivity.start(activity, gameId, from);
    }

    @JavascriptInterface
    public void goToGameGift(String gameId) {
        goToGameGift(gameId, "");
    }

    @JavascriptInterface
    public void goToGameGift(String gameId, String from) {
        GameDetailActivity.startDetailAndGift(activity, gameId, from);
    }

    @JavascriptInterface
    public void goToGameCoupon(String gameId) {
        goToGameCoupon(gameId, "");
    }

    @JavascriptInterface
    public void goToGameCoupon(String gameId, String from) {
        GameDetailActivity.startDetailAndCoupon(activity, gameId, from);
    }

    @JavascriptInterface
    public void goToGameFanli(String gameId, String from) {
        GameDetailActivity.startDetailAndFanli(activity, gameId, from);
    }

    /**
     * Does nothing when the device runs exactly API 26. Otherwise only the string "0" gives
     * portrait; any other value, null included, gives landscape.
     */
    @JavascriptInterface
    public void setScreenOrientation(String landscape) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        activity.setRequestedOrientation("0".equals(landscape) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Integer variant: 0 gives portrait, 1 gives landscape, and any other number is ignored.
     */
    @JavascriptInterface
    public void setScreenOrientation(int orientation) {
        if (orientation == 0) {
            OrientationHelper.setPortrait(activity);
        } else if (orientation == 1) {
            OrientationHelper.setLandscape(activity);
        }
    }

    /**
     * The JSON is parsed with Gson, and the helper decides what the click does. A malformed
     * payload or a helper exception is only logged.
     */
    @JavascriptInterface
    public void startDownload(String bean) {
        try {
            BeanGame beanGame = GsonUtils.getInstance().fromJson(bean, BeanGame.class);
            DownloadHelper.getInstance().onDownloadClick(activity, beanGame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses with fastjson and drives a hidden DownloadButton, so the button's own state logic
     * runs without any visible view. If init already finds a download in the DOWNLOADING state,
     * the click is skipped, so calling again does not click the button a second time.
     */
    @JavascriptInterface
    public void downloadGame(String bean) {
        try {
            BeanGame beanGame = JSON.parseObject(bean, BeanGame.class);
            if (downloadButton == null) {
                downloadButton = new DownloadButton(activity);
            }
            downloadButton.init(activity, beanGame);
            downloadButton.setVisibility(View.GONE); // 隐藏
            DownloadInfo downloadInfo = downloadButton.getDownloadInfo();
            if (downloadInfo == null || downloadInfo.getState() != DownloadInfo.DOWNLOADING) {
                downloadButton.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog must be built and shown on the UI thread, which the JavaScript thread is not.
     */
    @JavascriptInterface
    public void bindPhone() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new BindPhoneDialog(activity).show();
            }
        });
    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void login() {
        // 防止多次点击
        long now = System.currentTimeMillis();
        // Drops a call that comes within 200 ms of the last one that passed. Example: calls at
        // 1000 ms and 1150 ms give a gap of 150, so the second returns. A call at 1300 ms passes
        // and becomes the new reference.
        if (now - lastLoginClickTime < 200) {
            return;
        }
        lastLoginClickTime = now;

        LoginActivity.startForResult(activity);
    }

    @JavascriptInterface
    public void makeGold() {
        ActivityLauncher.startActivity(activity, BtnMakeGoldActivity.class);
    }

    /**
     * Opens the share sheet first and subscribes afterwards. Parse or share errors are only
     * logged. In that case no subscription is made, but shareFrom is already updated.
     */
    @JavascriptInterface
    public void share(String shareData, String from) {
        try {
            shareFrom = from;
            ShareData data = GsonUtils.getInstance().fromJson(shareData, ShareData.class);
            ShareHelper.share(activity, data);
            // The subscriber disposes itself on success and nulls the field, so the next share
            // call subscribes again.
            if (shareSubscription == null) // 只订阅一次
                shareSubscription = RxBus.getInstance().toObservable(String.class)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String msg) throws Exception {
                                // Any other String posted on the bus is ignored, and the
                                // subscription stays alive.
                                if ("share_success".equals(msg)) {
                                    GameApi.getInstance().reportShareSuccess(activity, shareFrom);
                                    RxBus.dispose(shareSubscription);
                                    shareSubscription = null;
                                }
                            }
                        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the share content from the server for the game, then shares it. A failed request is
     * ignored silently.
     */
    @JavascriptInterface
    public void mobShare(String gameId, String shareFrom) {
        GameApi.getInstance().requestShareInfo(activity, gameId, shareFrom, new ApiCallback<JBeanShareInfo>() {
            @Override
            public void onOk(JBeanShareInfo bean) {
                ShareHelper.share(activity, bean.getData().getShareInfo());
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    @JavascriptInterface
    public void memAuth() {
        ActivityLauncher.startActivity(activity, CertificationActivity.class);
    }

    /**
     * UpdateManager handles the whole check, including any UI it shows.
     */
    @JavascriptInterface
    public void checkUpdate() {
        updateHelper.checkUpdate();
    }

    @JavascriptInterface
    public void showVideoAd(int adType) {

    }

    /**
     * Posts on the UI thread, so any subscriber that changes views receives the event there.
     */
    @JavascriptInterface
    public void receiveFirstChargeSuccess() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxBus.getInstance().post("float_image_first_coupon_hide");
            }
        });
    }

    /**
     * A missing package shows a toast. An installed package with no launcher entry gets a null
     * launch intent and nothing happens.
     */
    @JavascriptInterface
    public void openApp(String packageName) {
        if (AppInfoUtils.isInstalled(activity, packageName)) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                activity.startActivity(intent);
            }
        } else {
            ToastUtils.show(activity, activity.getString(R.string.the_app_is_not_installed));
        }
    }

    /**
     * When tips is empty, openBrowser gets true as its third argument. A dialog shows only when
     * url is non-empty, opening failed, tips is non-empty and the activity is still usable.
     * Example: url "x", tips "t", open fails → dialog with "t", returns false.
     */
    @JavascriptInterface
    public boolean openInBrowser(String url, String tips) {
        boolean can = ActivityLauncher.openBrowser(activity, url, TextUtils.isEmpty(tips));
        if (!TextUtils.isEmpty(url) && !can) {
            if (!TextUtils.isEmpty(tips)) {
                if (!ActivityLauncher.isUnavailable(activity)) {
                    CommonDialog dialog = new CommonDialog(activity);
                    dialog.setTitle(activity.getString(R.string.tips));
                    dialog.setMsg(tips);
                    dialog.show();
                }
            }
        }
        return can;
    }

    /**
     * No tips, so a failure shows no dialog; the boolean result is dropped.
     */
    @JavascriptInterface
    public void openInBrowser(String url) {
        openInBrowser(url, null);
    }

    /**
     * ClickUtils.isFastClick decides the debounce window, and calls inside it are dropped.
     */
    @JavascriptInterface
    public void openInNewFullScreenWindow(String url, String iconUrl) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        FullScreenWebViewActivity.start(activity, url, iconUrl);
    }

    @JavascriptInterface
    public void openInNewFullScreenWindow(String url) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        FullScreenWebViewActivity.start(activity, url);
    }

    @JavascriptInterface
    public void openInNewWindow(String url) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        WebViewActivity.start(activity, url);
    }

    @JavascriptInterface
    public void openInNewWindowHiddenToolBar(String url) {
        WebViewActivity.startNoToolBar(activity, url);
    }

    /**
     * Request code 1001 sends the child page's result back to this activity's onActivityResult,
     * where the host can refresh.
     */
    @JavascriptInterface
    public void openInNewWindowRefresh(String url) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        WebViewActivity.startForResult(activity, url, true, 1001);
    }

    @JavascriptInterface
    public void openQQ(String qq) {
        ExternalAppUtils.openQQ(activity, qq);
    }

    @JavascriptInterface
    public void popToRecommend() {
        PlayerRecommendActivity.start(activity);
    }

    @JavascriptInterface
    public void sendEmail(String email) {
        ExternalAppUtils.sendEmail(activity, email, "", "");
    }

    /**
     * The null first argument is passed unchanged, and imageUrl is the only image given.
     */
    @JavascriptInterface
    public void viewImage(String imageUrl) {
        ImageViewerActivity.start(activity, null, imageUrl);
    }

    /**
     * Wraps the URL in a VideoBean with a localized title, so the player can show it like any game
     * video.
     */
    @JavascriptInterface
    public void showPlatformIntroduced(String videoUrl) {
        BeanGame.VideoBean videoBean = new BeanGame.VideoBean();
        videoBean.setTitle(activity.getString(R.string.platform_introduction));
        videoBean.setUrl(videoUrl);
        VideoPlayerActivity.start(activity, null, videoBean, true);
    }

    /**
     * Maps short screen codes to launches. A null name throws NullPointerException from the string
     * switch, and that exception is not caught here. Codes that need an account send the user to
     * login and return, and the requested screen does not open afterwards.
     */
    @JavascriptInterface
    public void showActivity(String name) {
        switch (name) {
            case "bdyx":
                ForceBindEmailAndPasswordActivity.Companion.start(activity, false);
                break;
            case "lycw":
                GameZeroMainActivity.start(activity);
                break;
            case "yxsw":
                if (!UserSession.getInstance().isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                TrialPlayActivity.start(activity);
                break;
            case "xhhs":
                ActivityLauncher.startActivity(activity, XiaoHaoRecycleActivity.class);
                break;
            case "fl": // 返利中心
                GameApi.getInstance().reportFanliEntry(activity, "1");
                FanliGuideActivity.start(activity);
                break;
            case "wddjq":
                MyCouponActivity.start(activity, true);
                break;
            case "jbzp":
                ActivityLauncher.startActivity(activity, GoldTurnTableActivity.class);
                break;
            case "grzx":
                ActivityLauncher.startActivity(activity, MyProfileActivity.class);
                break;
            case "jy":
                // finish only schedules destruction, so the activity can still serve as the
                // context for the delayed launch in returnToMainLater.
                activity.finish();
                returnToMainLater();
                break;
            case "index":
                // Finishing first and then starting MainActivity replaces this screen. The
                // activity is still a valid context, as the finish has not completed yet.
                activity.finish();
                ActivityLauncher.startActivity(activity, MainActivity.class);
                break;
            case "qbyx":
                SecondClassifyActivity.start(activity, "1", "26");
                break;
            case "jbsc":
                ActivityLauncher.startActivity(activity, GoldShopActivity.class);
                break;
            case "jl":
                PickUpHomeActivity.start(activity);
                break;
            case "fx":
                ActivityLauncher.startActivity(activity, InviteFriendsActivity.class);
                break;
            case "qd":
                ActivityLauncher.startActivity(activity, ClockInActivity.class);
                break;
            case "tjyx":
                PlayerRecommendActivity.start(activity);
                break;
            case "zjb":
                makeGold();
                break;
            case "yygl":
                AppManagerActivity.start(activity, 0, true);
                break;
            case "yxncy":
                if (!UserSession.getInstance().isLogin()) {
                    LoginActivity.start(activity);
                    return;
                }
                ClosedBetaActivity.start(activity);
                break;
            // Any other name is treated as a fully qualified class name. Class.forName fails on
            // unknown classes. getActivityInfo throws if the class is not a declared activity of
            // this package. Both end in the catch and only log.
            default:
                try {
                    Intent intent = new Intent(activity, Class.forName(name));
                    // only a screen that other apps may open as well
                    if (activity.getPackageManager().getActivityInfo(intent.getComponent(), 0).exported) {
                        ActivityLauncher.startIntent(activity, intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Applied only if the host activity implements StatusBarHost; otherwise the call is ignored.
     */
    @JavascriptInterface
    public void changeStatusBarColor(String color) {
        if (activity instanceof StatusBarHost) {
            ((StatusBarHost) activity).changeStatusBarColor(color);
        }
    }

    @JavascriptInterface
    public void setStatusBarVisibility(boolean show) {
        if (activity instanceof StatusBarHost) {
            ((StatusBarHost) activity).setStatusBarVisibility(show);
        }
    }

    /**
     * A registered close listener fully replaces the default. Without one, RESULT_OK is set only
     * when needRefresh is true, and the activity is then finished.
     */
    @JavascriptInterface
    public void close(boolean needRefresh) {
        if (closeListener != null) {
            closeListener.onResult(needRefresh);
        } else {
            if (needRefresh) {
                activity.setResult(Activity.RESULT_OK);
            }
            activity.finish();
        }
    }

    @JavascriptInterface
    public void close() {
        close(false);
    }

    /**
     * receivedData changes only after a successful parse, so malformed JSON keeps the previous
     * message. The exception is only logged.
     */
    @JavascriptInterface
    public void postMessage(String msg) {
        try {
            receivedData = GsonUtils.getInstance().fromJson(msg, SVIPWebReceiveData.class);
            if (postMessageListener != null) {
                postMessageListener.onResult(receivedData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the page choose between "open" and "download" for a package.
     */
    @JavascriptInterface
    public boolean checkInstall(String packageName) {
        return AppInfoUtils.isInstalled(activity, packageName);
    }

    /**
     * Fixed string that tells the page which client is calling.
     */
    @JavascriptInterface
    public String getFrom() {
        return "6";
    }

    @JavascriptInterface
    public String getPackageName() {
        return activity.getPackageName();
    }

    /**
     * Fixed string returned unchanged to the page.
     */
    @JavascriptInterface
    public String getProtocolKey() {
        return "mqud9";
    }

    @JavascriptInterface
    public String getModel() {
        return Build.MODEL;
    }

    /**
     * Returned as a string, in the unit ScreenUtils gives, for the page to lay out under the
     * status bar.
     */
    @JavascriptInterface
    public String getStatusBarHeight() {
        return String.valueOf(ScreenUtils.getStatusBarHeight(activity.getResources()));
    }

    @JavascriptInterface
    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    /**
     * Builds one JSON object holding the session token, channel and stored device identifiers, so
     * the page can authenticate its own requests. test is always false. versionCode is the value
     * cached by the constructor.
     */
    @JavascriptInterface
    public String getAuthInfo() {
        JSBeanAuthInfo info = new JSBeanAuthInfo();
        info.setChannel(ChannelManager.getInstance().getChannel());
        info.setTest(false);
        info.setToken(UserSession.getInstance().getToken());
        info.setUuid(PreferenceStore.getInstance().getUuid());
        info.setVersionCode(versionCode);
        info.setDeviceid(AdTracker.getInstance().getDeviceId());
        info.setImei(PreferenceStore.getInstance().getImei());
        info.setOaid(PreferenceStore.getInstance().getOaid());
        info.setAndroidid(PreferenceStore.getInstance().getAndroidId());
        info.setSim_operator_name(SimOperatorHelper.INSTANCE.getSimOperatorName());
        info.setUseEwm(PreferenceStore.getInstance().getUseEwm());
        info.setSdkInt(Build.VERSION.SDK_INT + "");
        info.setAndroidVersion(Build.VERSION.RELEASE);
        info.setCompany("examplebox");
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        info.setAppName(activity.getPackageManager().getApplicationLabel(applicationInfo).toString());
        return GsonUtils.getInstance().toJson(info);
    }

    @JavascriptInterface
    public void setShowRedPoint(boolean showRedPoint) {
        AppConfig.getInstance().setShowRedPoint(showRedPoint);
    }

    /**
     * Reports the payment to AdTracker only when tracking is enabled in AppConfig; otherwise the
     * call does nothing.
     */
    @JavascriptInterface
    public void submitTrackingPayment(String platformOrderId, String productName, String price, float dollar) {
        if (AppConfig.getInstance().isTrackingEnabled()) {
            AdTracker.getInstance().trackPayment(platformOrderId, productName, price, dollar);
        }
    }

    /**
     * Starts authorization before subscribing. Because only one subscriber is kept, a second call
     * before the result arrives adds no new subscriber.
     */
    @JavascriptInterface
    public void wxOAuth2() {
        WxAuthManager.getInstance().authorize(activity);
        if (wxSubscription == null)
            wxSubscription = RxBus.getInstance().toObservable(WxAuthResult.class)
                    .subscribe(new WxAuthConsumer(this));
    }

    /**
     * An empty token only shows a toast. Otherwise a loading indicator stays up until one of the
     * two callbacks dismisses it. On success the user is saved as the logged-in session, and on
     * failure the error text is toasted.
     */
    @JavascriptInterface
    public void onUserLogin(String token) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.show(activity, activity.getString(R.string.token_cannot_be_empty));
            return;
        }

        LoadingHelper.show(activity);
        UserSession.getInstance().loginByToken(activity, token, new UserSession.UserLoginCallback() {
            @Override
            public void onSuccess(BeanUser userBean) {
                LoadingHelper.dismiss();
                UserSession.getInstance().saveLoginUser(activity, userBean);
            }

            @Override
            public void onFailure(String error) {
                LoadingHelper.dismiss();
                ToastUtils.show(activity, error);
            }
        });
    }

    /**
     * Forwarded only when the host implements MinimizeHost; otherwise ignored.
     */
    @JavascriptInterface
    public void minimization() {
        if (activity instanceof MinimizeHost) {
            ((MinimizeHost) activity).minimization();
        }
    }

    /**
     * Picture-in-picture exists from API 26, so older devices report false without asking
     * PackageManager.
     */
    @JavascriptInterface
    public boolean isSupportMinimization() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        }
        return false;
    }

    /**
     * isInPictureInPictureMode exists from API 24, so older devices report false.
     */
    @JavascriptInterface
    public boolean isMinimization() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return activity.isInPictureInPictureMode();
        }
        return false;
    }

    /**
     * Parsing and the helper call run on the UI thread, so any dialog the helper opens is shown
     * there. hasShare is passed through as is, and the null callback means the page gets no
     * result.
     */
    @JavascriptInterface
    public void takeGift(String jsonBean, int hasShare) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BeanCard beanCard = JSON.parseObject(jsonBean, BeanCard.class);
                    CouponActionHelper.INSTANCE.receiveCard(activity, beanCard, hasShare, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On success, a non-empty server message is toasted, and a non-null coupon is recorded with
     * CouponStat under event type 4. Failures produce no feedback.
     */
    @JavascriptInterface
    public void takeCoupon(String jsonBean, int hasShare) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JBeanAllCoupon.DataBean.BeanAllCoupon coupon = JSON.parseObject(jsonBean, JBeanAllCoupon.DataBean.BeanAllCoupon.class);
                    CouponActionHelper.INSTANCE.takeCoupon(activity, coupon, hasShare, false, new CouponActionHelper.CouponCallback() {
                        @Override
                        public void onSuccess(@Nullable JBeanAllCoupon.DataBean.BeanAllCoupon data, @Nullable String msg) {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.show(activity, msg);
                            }

                            if (data != null) {
                                CouponStat.getInstance().trackCoupon(activity, 4, data.getGame(), "");
                            }
                        }

                        @Override
                        public void onFailure(int code, @Nullable String msg) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hands the page's verification payload and token to the host, if one was given.
     */
    @JavascriptInterface
    public void verifySuccess(String dataJson, String token) {
        if (verifyCallback != null) {
            verifyCallback.onVerifySuccess(dataJson, token);
        }
    }

    /**
     * Implemented by hosts that show a verification page: one method receives the result, the
     * other is called when the page asks to close.
     */
    public interface VerifyCallback {
        void onVerifySuccess(String dataJson, String token);

        void onClose();
    }

    @JavascriptInterface
    public void closeVerifyDialog() {
        if (verifyCallback != null) {
            verifyCallback.onClose();
        }
    }

    /**
     * Waits 100 ms on the main looper before opening MainActivity and posting the event, giving
     * the finish call before it time to start first.
     */
    public final void returnToMainLater() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.start(activity, null);
                RxBus.getInstance().post("jump_xiao_hao_trans");
            }
        }, 100);
    }

    /**
     * Only numeric ids open the detail screen. Example: "123" opens trade 123. "abc" throws
     * NumberFormatException, which is caught and logged. Empty or null does nothing.
     */
    @JavascriptInterface
    public void goToBoxRoleDetail(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            try {
                int tradeId = Integer.parseInt(uid);
                AccountSaleDetailActivity.startByTradeId(activity, tradeId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void goToUpCouponCenter(int uid) {
        UpCouponCenterActivity.Companion.start(activity, uid);
    }

    /**
     * Use types 1 and 2 mean a restricted scope, and every other value means all accounts.
     * Example: 0 gives allAccounts true, 2 gives false.
     */
    @JavascriptInterface
    public void goToFanliDetails(String fanliGameId, String fanliGameName, String gameIcon, int fanliGameUseType) {
        boolean allAccounts = fanliGameUseType != 1 && fanliGameUseType != 2;
        WebViewActivity.startByGameActive(activity, fanliGameId, true, fanliGameName, gameIcon, allAccounts);
    }

    /**
     * Receives the WeChat auth result from RxBus and forwards the code to the page. It holds the
     * bridge strongly until the subscription is disposed.
     */
    public static class WxAuthConsumer implements Consumer<WxAuthResult> {
        public final WebJsBridge bridge;

        public WxAuthConsumer(WebJsBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public void accept(WxAuthResult result) throws Exception {
            // A null result is ignored, and the subscription stays alive for the next event.
            if (result != null) {
                String wxCode = result.getCode();
                // The code reaches the page only when a WebView was supplied and the code is
                // non-empty. The subscription is disposed in every non-null case, so one auth
                // attempt gets one result.
                if (getWebView(bridge) != null && getActivity(bridge) != null && !TextUtils.isEmpty(wxCode)) {
                    try {
                        getActivity(bridge).runOnUiThread(new WxUserInfoRunnable(this, wxCode));
                    } catch (Exception e) {
                    }
                }

                // Nulling the field lets the next wxOAuth2 call subscribe again.
                RxBus.dispose(getWxSubscription(bridge));
                setWxSubscription(bridge, null);
            }
        }

        /**
         * Wraps the code as JSON so it can be inlined as a JavaScript object literal. Example:
         * "abc" gives {"wxCode":"abc"}.
         */
        public final String toWxCodeJson(String wxCode) {
            Map<String, String> map = new HashMap<>();
            map.put("wxCode", wxCode);
            return GsonUtils.getInstance().toJson(map);
        }
    }

    /**
     * Runs on the UI thread, as WebView methods require, and calls the page's global getWxUserInfo
     * function with the code object.
     */
    public static class WxUserInfoRunnable implements Runnable {
        public final WxAuthConsumer consumer;
        public final String code;

        public WxUserInfoRunnable(WxAuthConsumer consumer, String code) {
            this.consumer = consumer;
            this.code = code;
        }

        @Override
        public void run() {
            // The argument is inserted into the URL as is, so the page must define getWxUserInfo
            // before the auth result arrives.
            getWebView(consumer.bridge).loadUrl("javascript:getWxUserInfo(" + consumer.toWxCodeJson(code) + ")");
        }
    }

    /**
     * Static accessors used by the nested classes to read and write the bridge's fields.
     */
    public static Activity getActivity(WebJsBridge bridge) {
        return bridge.activity;
    }

    public static Disposable getShareSubscription(WebJsBridge bridge) {
        return bridge.shareSubscription;
    }

    public static void setShareSubscription(WebJsBridge bridge, Disposable shareSubscription) {
        bridge.shareSubscription = shareSubscription;
    }

    public static Disposable getWxSubscription(WebJsBridge bridge) {
        return bridge.wxSubscription;
    }

    public static void setWxSubscription(WebJsBridge bridge, Disposable wxSubscription) {
        bridge.wxSubscription = wxSubscription;
    }

    public static String getShareFrom(WebJsBridge bridge) {
        return bridge.shareFrom;
    }

    public static WebView getWebView(WebJsBridge bridge) {
        return bridge.webView;
    }
}
