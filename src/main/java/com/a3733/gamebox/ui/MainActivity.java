/*
 * Hosts the app's main screen, a bottom bar of five tabs. Each tab is backed by a lazily created
 * fragment that is added to the container once and afterwards only hidden or shown. Every tab
 * click runs the same chain: mark the tab in the bar, swap the fragment, set the status-bar font,
 * store a tag like "M2", schedule a 100 ms update that resets the other tabs' back-to-top
 * indicators, and report the tag unless a suppression flag is set. Bus events and onResume reach
 * the tabs by calling performClick on the tab views, so they go through the same throttled chain.
 * onCreate builds the tabs, subscriptions and click listeners, onPostCreate starts loading and
 * startup dialogs, and onDestroy disposes the stored subscriptions.
 */
package com.a3733.gamebox.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.a3733.cwbgamebox.ui.gameLibrary.MainUpGameLibraryFragment;
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.cwbgamebox.ui.rank.MainUpHomeRankFragment;
import com.a3733.cwbgamebox.ui.welfareCenter.UpWelfareCenterFragment;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.classify.ClassifyActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.ui.gamehall.ClassifyFragment;
import com.a3733.gamebox.ui.gamehall.MainHomePageFragment;
import com.a3733.gamebox.widget.LottieTabView;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.qqminisdk.manager.QQMiniGameManager;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.AdTracker;
import app.prefs.AppConfig;
import app.prefs.AppInitializer;
import app.prefs.ForegroundTracker;
import app.prefs.PreferenceStore;
import app.prefs.ResumeChecker;
import app.prefs.StartupLoader;
import app.prefs.TabStatReporter;
import app.prefs.ThemeManager;
import app.prefs.UserSession;

import app.bus.HomeJumpFlag;
import app.bus.RxBus;

import app.utils.ActivityLauncher;
import app.utils.ScreenUtils;
import app.utils.ToastUtils;
import app.utils.LoadingHelper;

import app.events.HomeTabEvent;
import app.events.GoldTabEvent;
import app.events.WelfareTabEvent;

import app.endpoints.GameApi;
import app.endpoints.ApiCallback;

import app.badge.BadgeHelper;

import app.helpers.AppHelper;
import app.helpers.TabTipManager;
import app.helpers.StatusBarHost;
import app.helpers.MinimizeHost;
import app.helpers.StartupDialogManager;
import app.helpers.TabLayoutHelper;
import app.helpers.VpnManager;
import app.helpers.WxAuthManager;

/**
 * 主界面
 */
public class MainActivity extends BaseTabActivity {

    /**
     * The NAVIGATION_ constants are 1-based positions in the bar, while currentTab and the indices
     * passed to postUpdateTabBackUps are 0-based, so each handler uses the constant minus one. For
     * example, the mLottieFuliTab handler stores NAVIGATION_TRAD - 1 = 3 and the gold button
     * stores NAVIGATION_WELFARE - 1 = 2.
     */
    public static final int NAVIGATION_MAX = 5;
    public static final int NAVIGATION_INDEX = 1;
    public static final int NAVIGATION_CLASS = 2;
    public static final int NAVIGATION_WELFARE = 3;
    public static final int NAVIGATION_TRAD = 4;
    public static final int NAVIGATION_MYSELF = 5;
    @BindView(R.id.layoutContainer)
    FrameLayout layoutContainer;
    @BindView(R.id.tab_view_main)
    LottieTabView mLottieHomeTab;
    @BindView(R.id.tab_view_rank)
    LottieTabView mLottieRankTab;
    @BindView(R.id.tab_view_fuli)
    LottieTabView mLottieFuliTab;
    @BindView(R.id.tab_view_mine)
    LottieTabView mLottieMineTab;
    @BindView(R.id.ivGoldIcon)
    ImageView ivGoldIcon;
    @BindView(R.id.rlMainGold)
    RelativeLayout rlMainGold;
    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.vMask)
    View vMask;
    @BindView(R.id.tvTab4Tips)
    TextView tvTab4Tips;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.viewMiddle)
    View viewMiddle;
    /**
     * Read from the "serializable" extra in readIntentExtras and handed to AppHelper in
     * onPostCreate, but only when non-null.
     */
    public BeanPushAd pushAd;
    /**
     * Holds the four LottieTabView tabs in bar order. The gold button rlMainGold is not in this
     * list, and selectTab relies on that.
     */
    public final List<LottieTabView> tabViews = new ArrayList<>();
    /**
     * 0-based index of the last clicked tab: 0 home, 1 rank, 2 gold/game library, 3
     * mLottieFuliTab, 4 mine. A second click on the same tab while its back-up layout shows
     * scrolls to top instead of switching.
     */
    public int currentTab;
    /**
     * While true, onBackPressed returns at once and the back key does nothing on this screen.
     */
    public boolean dispatchBack;
    /**
     * Time of the back press that last showed the exit toast; a second press within 2000 ms of it
     * exits.
     */
    public long lastBackPressTime;
    public Fragment mTab1Fragment;
    public Fragment rankFragment;
    public Fragment welfareFragment;
    public Fragment mineFragment;
    public Fragment spareFragmentThree;
    public Fragment spareFragmentFour;
    public Fragment classifyFragment;
    public Disposable eventSubscription;
    public Disposable classifySubscription;
    public Disposable logoutSubscription;
    public Disposable homeTabSubscription;
    public Disposable goldClickSubscription;
    public MainUpGameLibraryFragment gameLibraryFragment;
    /**
     * The fragment last passed to a successful showFragment call; it is hidden at the start of the
     * next switch.
     */
    public Fragment currentFragment;
    public boolean tabFlag;
    public int screenWidth;
    public String gameHallClassIndex;
    public Disposable fuliSubscription;
    public Disposable unreadCountSubscription;

    /**
     * These flags mirror what each tab currently displays, so the setters below can skip calls
     * that would change nothing.
     */
    public boolean homeBackUpVisible;
    public boolean rankBackUpVisible;
    public Disposable homeMessageSubscription;
    public Disposable rankMessageSubscription;
    public boolean firstLaunch = true;
    public boolean pendingLoginRefresh; // 记录登录
    public boolean pendingFanliLaunch; // 记录登录后跳转返利页面

    /**
     * Holds "M" plus the 1-based tab position, e.g. "M4" for mLottieFuliTab. Each switch writes it
     * before applyPendingTabTag reports it.
     */
    public String pendingTabTag = "";

    /**
     * True while the gold icon shows its "up" image; a gold click then scrolls the game library
     * back to top.
     */
    public boolean goldIconUp;
    public boolean lockTab;

    // 首页是否开启刷新
    public boolean homeRefreshEnabled = true;

    /**
     * Blocks stat reporting for the next applyPendingTabTag call, which clears it whether or not a
     * report was sent.
     */
    public boolean suppressTabStat = false;
    public Disposable goldIconSubscription;


    /**
     * Skips exactly one report. reportTabStat consumes it only when suppressTabStat is false at
     * that moment, so when both flags are set it survives to the following report.
     */
    public boolean suppressStatsOnce = false;

    /**
     * The push ad goes in the "serializable" extra read by readIntentExtras; a null ad adds no
     * extra.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent starter = new Intent(context, MainActivity.class);
        if (pushAd != null) {
            starter.putExtra("serializable", pushAd);
        }
        ActivityLauncher.startIntent(context, starter);
    }

    /**
     * Adds the "main_with_data" URI string that handleIntentData opens; an empty or null string
     * adds no extra.
     */
    public static void start(Context context, BeanPushAd pushAd, String mainWithData) {
        Intent starter = new Intent(context, MainActivity.class);
        if (pushAd != null) {
            starter.putExtra("serializable", pushAd);
        }
        if (!TextUtils.isEmpty(mainWithData)) {
            starter.putExtra("main_with_data", mainWithData);
        }
        ActivityLauncher.startIntent(context, starter);
    }

    public boolean fuliBackUpVisible;
    public Disposable fuliMessageSubscription;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // pushAd stays null when the extra is absent. The other extras are read later, in
            // handleIntentData.
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    /**
     * Every click stream uses a 1000 ms throttleFirst, so only the first click in any one-second
     * window runs. performClick calls from bus events and onResume pass through the same throttle,
     * and the flags they set are only cleared when their click gets through.
     */
    @SuppressLint("CheckResult")
    public final void initListener() {

        RxView.clicks(mLottieHomeTab).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // When the home tab is already selected and its back-up layout shows, this
                        // only scrolls the home list to top and switches nothing.
                        if (mLottieHomeTab.isBackUpShow() && currentTab == NAVIGATION_INDEX - 1) {
                            scrollHomeToTop();
                        } else {
                            selectTab(mLottieHomeTab);
                            showFragment(getTab1Fragment());
                            // Asks for dark status-bar text unless the app is in dark mode. The
                            // mine and gold tabs always ask for dark text.
                            ActivityLauncher.setStatusBarDarkFont(hostActivity, !ThemeManager.getInstance().isDarkMode());
                            if (getTab1Fragment() instanceof MainUpHomeFragment) {
                                // checkDefaultTab is skipped when the switch came from a bus event
                                // or onResume, which set suppressTabStat before clicking.
                                if (!suppressTabStat) {
                                    ((MainUpHomeFragment) getTab1Fragment()).checkDefaultTab();
                                }
                            }
                            homeRefreshEnabled = false;
                            pendingTabTag = "M" + NAVIGATION_INDEX;
                            // Resets the other tabs' indicators after 100 ms; applyPendingTabTag
                            // then reports "M1" unless reporting is suppressed.
                            postUpdateTabBackUps(NAVIGATION_INDEX - 1);
                            applyPendingTabTag();
                            if (mTab1Fragment != null && mTab1Fragment instanceof MainHomePageFragment) {
                                if (homeRefreshEnabled) {
                                    ((MainHomePageFragment) mTab1Fragment).refresh();
                                } else {
                                    homeRefreshEnabled = true;
                                }
                            }
                        }
                        // Set after the branch, so a scroll-to-top click is recorded too. The
                        // check above therefore reads the tab that was selected before this click.
                        currentTab = NAVIGATION_INDEX - 1;
                    }
                });

        RxView.clicks(mLottieRankTab).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Same second-click rule as the home tab, for rank index 1.
                        if (mLottieRankTab.isBackUpShow() && currentTab == NAVIGATION_CLASS - 1) {
                            scrollRankToTop();
                        } else {

                            selectTab(mLottieRankTab);
                            showFragment(getRankFragment());
                            ActivityLauncher.setStatusBarDarkFont(hostActivity, !ThemeManager.getInstance().isDarkMode());
                            tabFlag = false;
                            pendingTabTag = "M" + NAVIGATION_CLASS;
                            postUpdateTabBackUps(NAVIGATION_CLASS - 1);
                            applyPendingTabTag();
                        }
                        currentTab = NAVIGATION_CLASS - 1;
                    }
                });
        // The gold button and viewMiddle share one handler, so a click on either area switches to
        // the game library.
        RxView.clicks(rlMainGold).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        onGoldTabSelected();
                    }
                });
        RxView.clicks(viewMiddle).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        onGoldTabSelected();
                    }
                });

        RxView.clicks(mLottieFuliTab).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {

                        // Same second-click rule, for index 3.
                        if (mLottieFuliTab.isBackUpShow() && currentTab == NAVIGATION_TRAD - 1) {
                            scrollWelfareToTop();
                        } else {

                            selectTab(mLottieFuliTab);
                            showFragment(getWelfareFragment());
                            ActivityLauncher.setStatusBarDarkFont(hostActivity, !ThemeManager.getInstance().isDarkMode());
                            // Opening this tab hides the tab-4 tip text and stores that it was
                            // shown.
                            hideTab4Tips();
                            pendingTabTag = "M" + NAVIGATION_TRAD;
                            postUpdateTabBackUps(NAVIGATION_TRAD - 1);
                            applyPendingTabTag();

                        }
                        currentTab = NAVIGATION_TRAD - 1;
                    }
                });

        RxView.clicks(mLottieMineTab).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The mine tab has no back-up layout, so every accepted click switches.
                        // Index 4 makes updateTabBackUps clear every other indicator.
                        selectTab(mLottieMineTab);
                        showFragment(getMineFragment());
                        ActivityLauncher.setStatusBarDarkFont(hostActivity, true);
                        pendingTabTag = "M" + NAVIGATION_MYSELF;
                        postUpdateTabBackUps(NAVIGATION_MYSELF - 1);
                        applyPendingTabTag();
                        currentTab = NAVIGATION_MYSELF - 1;
                    }
                });
    }

    /**
     * Unlike the other tabs, this handler has no second-click check. The scroll to top depends
     * only on goldIconUp and runs after the game library has been shown.
     */
    public final void onGoldTabSelected() {

        currentTab = NAVIGATION_WELFARE - 1;
        // rlMainGold is not in tabViews, so selectTab finds no matching id and unselects all four
        // Lottie tabs; the gold button is then marked selected on its own.
        selectTab(rlMainGold);
        rlMainGold.setSelected(true);

        // Written out directly; it equals "M" + NAVIGATION_WELFARE.
        pendingTabTag = "M3";
        showFragment(getGameLibraryFragment());
        ActivityLauncher.setStatusBarDarkFont(hostActivity, true);

        refreshGameLibraryIfShown();
        postUpdateTabBackUps(NAVIGATION_WELFARE - 1);
        applyPendingTabTag();
    }

    public final void onNoticeRedPoint() {
    }

    public final void initTabs() {
        // Must run before any click handler, because selectTab only walks this list. The list is
        // cleared first so a second call does not add the tabs twice.
        tabViews.clear();
        tabViews.add(mLottieHomeTab);
        tabViews.add(mLottieRankTab);
        tabViews.add(mLottieFuliTab);
        tabViews.add(mLottieMineTab);
        mLottieHomeTab.selected();
    }

    public final void selectTab(View tabView) {
        // Matches tabs by view id: the tab with the same id is checked and every other one is
        // unselected. Example: passing mLottieRankTab checks index 1 and unselects indices 0, 2
        // and 3.
        for (int i = 0; i < tabViews.size(); i++) {
            if (tabView.getId() == tabViews.get(i).getId()) {
                tabViews.get(i).setChecked(true);
            } else {
                tabViews.get(i).unSelected();
            }
        }
    }

    // ── Fragment。

    public final void showFragment(Fragment fragment) {
        // Hides the current fragment and shows or adds the target in one transaction, so only one
        // tab's fragment is visible, and each fragment is added to layoutContainer once.
        // commitAllowingStateLoss lets a switch run even after state has been saved. If the target
        // is already current, it is hidden and shown again in the same transaction.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.layoutContainer, fragment);
            }
            transaction.commitAllowingStateLoss();
            // Updated only after the commit call returns. An exception leaves the old fragment as
            // current, and it is hidden again on the next try.
            currentFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the home fragment on first use and caches it, so every later click reuses the same
     * instance. The other tab getters below follow the same rule.
     */
    public final Fragment getTab1Fragment() {
        if (mTab1Fragment == null) {
            mTab1Fragment = MainUpHomeFragment.Companion.newInstance();
        }
        return mTab1Fragment;
    }

    public final MainUpGameLibraryFragment getGameLibraryFragment() {
        if (gameLibraryFragment == null) {
            gameLibraryFragment = MainUpGameLibraryFragment.Companion.newInstance();
        }
        return gameLibraryFragment;
    }

    public final Fragment getRankFragment() {
        if (rankFragment == null) {
            rankFragment = MainUpHomeRankFragment.Companion.newInstance();
        }
        return rankFragment;
    }

    public final Fragment getWelfareFragment() {
        if (welfareFragment == null) {
            welfareFragment = UpWelfareCenterFragment.Companion.newInstance();
        }
        return welfareFragment;
    }

    public final Fragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = MainMySelfFragment.newInstance(isTab);
        }
        return mineFragment;
    }

    public final void refreshGameLibraryIfShown() {
        // Only scrolls while the gold icon is in its up state, which onGoldIconMessage sets from
        // bus messages.
        if (goldIconUp) {
            getGameLibraryFragment().backToTop();
        }
    }

    // 获取公告、回复、已读、举报 是否已读状态
    public final void requestReadPoints() {

        // Does nothing when logged out. A failed request is ignored, and the stored read flags
        // keep their old values.
        if (UserSession.getInstance().isLogin()) {
            GameApi.getInstance().getReadPointStatus(hostActivity, new ApiCallback<JBeanReadPointStatus>() {
                @Override
                public void onOk(JBeanReadPointStatus jBeanReadPointStatus) {
                    // An empty response leaves all four stored flags untouched.
                    if (jBeanReadPointStatus.getData() == null) {
                        return;
                    }
                    AppConfig.getInstance().setNoticeRead(jBeanReadPointStatus.getData().isRead());
                    AppConfig.getInstance().setReplyRead(jBeanReadPointStatus.getData().isReply_read());
                    AppConfig.getInstance().setFeedbackRead(jBeanReadPointStatus.getData().isFeedbackRead());
                    AppConfig.getInstance().setInformRead(jBeanReadPointStatus.getData().isInformRead());
                    onNoticeRedPoint();
                    // Only a MainHomePageFragment home has its red point redrawn here.
                    if (mTab1Fragment != null && mTab1Fragment instanceof MainHomePageFragment) {
                        ((MainHomePageFragment) mTab1Fragment).refreshRedPointView();
                    }
                }

                @Override
                public void onNg(int code, String msg) {
                }
            });
        }
    }

    public final void updateGoldVisibility() {
        // The gold button and the middle click area follow the same config flag, so both are shown
        // or both are gone.
        rlMainGold.setVisibility(AppConfig.getInstance().isGameLibraryTabHidden() ? View.GONE : View.VISIBLE);
        viewMiddle.setVisibility(!AppConfig.getInstance().isGameLibraryTabHidden() ? View.VISIBLE : View.GONE);
    }

    public final void showNavAngleTips() {
        // Each guard returns before anything is measured: tab style 3, tips disabled, or an empty
        // list all leave the tip view as it is.
        if (PreferenceStore.getInstance().getTabStyle() == 3) {
            return;
        }

        if (!AppConfig.getInstance().isNavAngleEnabled()) {
            return;
        }

        List<JBeanIndexExtra.NavAngleBean> navAngleBeans = AppConfig.getInstance().getNavAngleList();
        // 判断是否赋值
        if (navAngleBeans == null || navAngleBeans.size() <= 0) {
            return;
        }

        screenWidth = getResources().getDisplayMetrics().widthPixels;// 获取屏幕宽度值
        for (JBeanIndexExtra.NavAngleBean navAngleBean : navAngleBeans) {
            // Only a bean for navigation 4, the position of mLottieFuliTab, sets the tip, and only
            // while the preference allows it. If several beans match, the last one's text is kept.
            if (navAngleBean.getNavigation() == NAVIGATION_TRAD && PreferenceStore.getInstance().shouldShowTabTip4()) {
                // 控制距離
                int width = (int) (screenWidth / 5 * 3.5);

                // The left margin uses the width computed above. Integer division runs before the
                // multiply: 1080 / 5 = 216, times 3.5 = 756 px, cast back to int.
                RelativeLayout.LayoutParams tipLayoutParams = (RelativeLayout.LayoutParams)
                        tvTab4Tips.getLayoutParams();
                tipLayoutParams.setMargins(width, 0, 0, 0);
                tvTab4Tips.setVisibility(View.VISIBLE);

                tvTab4Tips.setText(navAngleBean
                        .getAngle());
            }
        }
    }

    public final void handleIntentData() {
        // Runs in onPostCreate and after each onNewIntent. A non-empty "main_with_data" URI takes
        // priority; "app_id" is only used when that is empty.
        Intent intent = getIntent();
        String mainWithData = intent.getStringExtra("main_with_data");
        String appIdData = getIntent().getStringExtra("app_id");
        if (!TextUtils.isEmpty(mainWithData)) {

            Uri uri = Uri.parse(mainWithData);
            // A missing parameter counts as true. Uri.getBooleanQueryParameter reads "false" or
            // "0" as off, so "?inl=0" opens the URI without asking for a login.
            boolean inl = uri.getBooleanQueryParameter("inl", true);
            // A logged-out user with inl on is asked to log in first, and the URI is opened only
            // from the login callback. The return keeps it from being opened here as well.
            if (!UserSession.getInstance().isLogin() && inl) {
                UserSession.getInstance().login(this, false, new UserSession.OnLoginListener() {
                    @Override
                    public void onLogin(BeanUser data) {
                        // 这里登录成功，则需要重新执行下,方便参数获取
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(mainWithData));
                        intent.setPackage(MainActivity.this.getPackageName());
                        ActivityLauncher.startIntent(MainActivity.this, intent);
                    }
                });
                return;
            }
            // Opens the URI as an intent limited to this app's package, so only this app's
            // activities can receive it.
            intent = new Intent();
            intent.setData(Uri.parse(mainWithData));
            intent.setPackage(getPackageName());
            ActivityLauncher.startIntent(this, intent);
        } else if (!TextUtils.isEmpty(appIdData)) { // 打开小游戏
            // Opens the mini game whose id came in the "app_id" extra.
            QQMiniGameManager.get().startMiniAppById(this, appIdData);
        }
    }

    public final void layoutGoldButton() {
        TabLayoutHelper.setup(hostActivity, mLottieFuliTab);
        // Only a wide layout moves the gold button; otherwise its layout params from XML stay in
        // place.
        if (TabLayoutHelper.isWideLayout(hostActivity)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMainGold.getLayoutParams();
            // Example at 1080 px wide with 30 dp = 90 px: quarterWidth is 270, so rightMargin = 135 -
            // 90 + 270 = 315 px.
            int quarterWidth = getResources().getDisplayMetrics().widthPixels / 4;
            int rightMargin = quarterWidth / 2 - ScreenUtils.dp2px(30.0F) + quarterWidth;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, 0, rightMargin, 0);
            rlMainGold.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LoginActivity.REQUEST_LOGIN) {
            // When the login screen returns and the user is logged in, the pending rebate screen
            // opens once. The flag is cleared first, so a later result does not open it again.
            if (UserSession.getInstance().isLogin() && pendingFanliLaunch) {
                pendingFanliLaunch = false;
                ActivityLauncher.startActivity(hostActivity, FanliMainActivity.class);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled in a fixed order: blocked while dispatchBack is set, then leave
        // landscape video, then go back to the home tab, then let the home fragment consume the
        // press, and last the two-press exit.
        if (dispatchBack) {
            return;
        }
        // 强制退出横屏模式
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            // Sensor landscape is forced back to portrait. When a full-screen video frame exists,
            // it is removed and the player handles back; otherwise the checks below still run.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup contentView = findViewById(android.R.id.content);
            View videoFullFrame = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            if (videoFullFrame != null) {
                contentView.removeView(videoFullFrame);
                JCVideoPlayer.backPress();
                return;
            }
        }
        // From any other tab, the first press goes back to home, unless the tab tip is showing.
        if (!TabTipManager.getInstance().isShowing() && currentTab != 0) {
            mLottieHomeTab.performClick();
            return;
        }
        if (mTab1Fragment != null && currentTab == 0) {
            // Only a MainGameFragment home can consume the press; other home fragment types fall
            // through to the exit check.
            if (mTab1Fragment instanceof MainGameFragment) {
                if (((MainGameFragment) mTab1Fragment).onBackPressed()) {
                    return;
                }
            }
        }

        // Example: a press at 0 ms shows the toast and stores the time, a press at 1500 ms exits,
        // and a press at 2500 ms would show the toast again and restart the window. Before
        // exiting, the app records in preferences that it was left with the back key.
        if (System.currentTimeMillis() - lastBackPressTime < 2_000) {
            ThemeManager.getInstance().onAppExit();
            PreferenceStore.getInstance().setAppExited(true);
            PreferenceStore.getInstance().setExitByBack(true);
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show(hostActivity, getString(R.string.exit_once_again));
        }
    }

    public final void scrollRankToTop() {
        // getRankFragment creates the rank fragment if it does not exist yet, so the check always
        // has an instance to test.
        if (getRankFragment() instanceof MainUpHomeRankFragment) {
            ((MainUpHomeRankFragment) getRankFragment()).backToTop();
        }
    }

    public final void scrollHomeToTop() {
        if (getTab1Fragment() instanceof MainUpHomeFragment) {
            ((MainUpHomeFragment) getTab1Fragment()).backToTop();
        }
    }

    public final void scrollWelfareToTop() {
        if (getWelfareFragment() instanceof UpWelfareCenterFragment) {
            ((UpWelfareCenterFragment) getWelfareFragment()).backToTop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLauncher.setStatusBarDarkFont(hostActivity, true);
        initTabs();
        // The home fragment is shown only on a fresh start. On restore the fragment fields start
        // null, and nothing is shown here until a tab is clicked.
        if (savedInstanceState == null) {
            showFragment(getTab1Fragment());
        }

        //event
        eventSubscription = RxBus.get().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String event) throws Exception {
                // Each known string maps to one action. Any other string, such as the one posted
                // by requestRegressionCheck, is ignored here.
                if ("destroy_activity".equals(event)) {
                    finish();
                } else if ("tab_new_game".equals(event)) {
                    ActivityLauncher.startActivity(hostActivity, GameNewGameActivity.class);
                } else if ("show_notice".equals(event)) {
                    onNoticeRedPoint();
                } else if ("jump_make_gold".equals(event)) {

                    // Set before clicking so the next report is skipped. With tab style 3 no click
                    // happens, and the flag stays set until a later report consumes it.
                    suppressStatsOnce = true;
                    // 跳转赚金币
                    if (PreferenceStore.getInstance().getTabStyle() != 3) {
                        rlMainGold.performClick();
                    }
                } else if ("jump_xiao_hao_trans".equals(event)) {
                    suppressStatsOnce = true;
                    mLottieFuliTab.performClick();
                } else if ("home_tab_collect".equals(event)) {
                    // Skips both the report and the home fragment's checkDefaultTab for this
                    // click.
                    suppressTabStat = true;
                    mLottieHomeTab.performClick();
                } else if ("restart_vpn".equals(event) && VpnManager.getInstance().isRunning(hostActivity)) {
                    VpnManager.getInstance().restart(hostActivity, null);
                }
            }
        });

        classifySubscription = RxBus.get().toObservable(RxBusClassifyMessage.class).subscribe(new Consumer<RxBusClassifyMessage>() {
            @Override
            public void accept(@NonNull RxBusClassifyMessage message) throws Exception {
                // Any classify message opens ClassifyActivity; the message contents are not read.
                ClassifyActivity.start(hostActivity);
            }
        });
        logoutSubscription = RxBus.get().toObservable(LogoutEvent.class).subscribe(event -> onLogout(event));
        homeTabSubscription = RxBus.get().toObservable(HomeTabEvent.class).subscribe(request -> onHomeTabRequest(request));
        goldClickSubscription = RxBus.get().toObservable(GoldTabEvent.class).subscribe(request -> onGoldRequest(request));
        fuliSubscription = RxBus.get().toObservable(WelfareTabEvent.class).subscribe(request -> onFuliTabRequest(request));
        unreadCountSubscription = RxBus.get().toObservable(BeanUnReadCount.DataBean.class).subscribe(request -> onUnReadCountChanged(request));
        // Four subscribers share RxBusBaseMessage. Each receives every message and acts only on
        // its own code, so one message type drives all four tab indicators.
        homeMessageSubscription = RxBus.get().toObservable(RxBusBaseMessage.class).subscribe(request -> onHomeMessage(request));
        rankMessageSubscription = RxBus.get().toObservable(RxBusBaseMessage.class).subscribe(request -> onRankMessage(request));
        goldIconSubscription = RxBus.get().toObservable(RxBusBaseMessage.class).subscribe(request -> onGoldIconMessage(request));
        fuliMessageSubscription = RxBus.get().toObservable(RxBusBaseMessage.class).subscribe(request -> onFuliMessage(request));

        // Attaches the tab click listeners after the bus subscriptions; the tab list from initTabs
        // is already filled.
        initListener();
        AppConfig.getInstance().setLaunchFlag(false);
        // Only checks for the notification extra. handleIntentData runs later, in onPostCreate.
        parseIntent();

        // sandbox trigger：
        SandboxMagic.Companion.init(hostActivity);

        // Shows the bind-mobile prompt when the user is logged in, binding is enabled and forced,
        // and no mobile number is stored.
        if (UserSession.getInstance().isLogin() && AppConfig.getInstance().isBindMobileEnabled() && AppConfig.getInstance().isBindMobileForced()) {
            if (TextUtils.isEmpty(UserSession.getInstance().getBindMobile())) {
                UserSession.getInstance().showBindMobile(this, null);
            }
        }

        VpnManager.getInstance().init();

        // Unmutes the shared video player. An exception is only logged, so startup goes on.
        try {
            JCMediaManager.instance().setVolumeMute(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent for parseIntent and handleIntentData.
        // parseIntent runs first; if it finds the notification extra it swaps in an empty intent,
        // so handleIntentData then finds nothing to open.
        setIntent(intent);
        parseIntent();
        handleIntentData();
    }

    public final void parseIntent() {
        // When the notification-content extra is present, StatusBarHost.open runs and the intent
        // is replaced, so the same extra is not handled again.
        if (getIntent().hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            StatusBarHost.open(this);
            setIntent(new Intent());
        }
    }

    @Override
    public void onResume() {
        ForegroundTracker.getInstance().onResume(hostActivity);
        // Shows the loading view once after a login, then clears the flag.
        if (UserSession.getInstance().isLogin() && pendingLoginRefresh) {
            pendingLoginRefresh = false;
            LoadingHelper.show(hostActivity);
        }
        onNoticeRedPoint();
        ResumeChecker.getInstance().check(hostActivity);
        // A pending home jump switches to the home tab without a stat report, through the same
        // click path as the bus events.
        if (HomeJumpFlag.getInstance().isPending()) {
            suppressTabStat = true;
            mLottieHomeTab.performClick();
        }
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Refreshes the read flags every time the window gains focus, e.g. when returning from
        // another screen or a dialog.
        if (hasFocus) {
            requestReadPoints();
        }
    }

    public final void loadUserInfo() {
        // Called from onPostCreate. On success the user, possibly null, is stored first, because
        // the regression and read-point requests only send while UserSession reports a login. The
        // login report runs only for non-null data, and its result is ignored.
        GameApi.getInstance().getUserInfo(false, hostActivity, new ApiCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jBeanUser) {
                BeanUser userData = jBeanUser.getData();
                UserSession.getInstance().setUser(hostActivity, userData);
                requestRegressionCheck();
                requestReadPoints();
                if (userData != null) {
                    GameApi.getInstance().submitUserLogin(hostActivity, new ApiCallback<JBeanBase>() {
                        @Override
                        public void onNg(int code, String msg) {
                        }

                        @Override
                        public void onOk(JBeanBase jBeanBase) {
                        }
                    });
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // A failed request clears the stored user.
                UserSession.getInstance().setUser(hostActivity, null);
            }
        });
    }

    public final void reportTabStat(String tag) {
        // The flags are checked in order. suppressTabStat blocks the report and leaves
        // suppressStatsOnce as it is; suppressStatsOnce blocks one report and is cleared;
        // otherwise the tag is sent.
        if (suppressTabStat) return;
        if (suppressStatsOnce) {
            suppressStatsOnce = false;
            return;
        }

        TabStatReporter.getInstance().report(this, tag);
    }

    public final void requestRegressionCheck() {

        // Runs only for logged-in users. When the response marks a regression, a string is posted
        // on the bus for the floating ad; errors and empty data do nothing.
        if (UserSession.getInstance().isLogin()) {
            GameApi.getInstance().checkUserRegression(hostActivity, new ApiCallback<JBeanUserRegression>() {
                @Override
                public void onNg(int code, String msg) {
                }

                @Override
                public void onOk(JBeanUserRegression jBeanUserRegression) {
                    JBeanUserRegression.DataBean data = jBeanUserRegression.getData();
                    if (data == null) {
                        return;
                    }
                    if (data.isRegression()) {
                        // 回调给悬浮广告
                        RxBus.get().post("float_image_user_regression_show");
                    }
                }
            });
        }
    }

    public final void applyPendingTabTag() {
        // Called last in each tab switch. An empty tag sends nothing, and suppressTabStat is
        // always cleared afterwards, so it covers only the current switch.
        if (!TextUtils.isEmpty(pendingTabTag)) {
            reportTabStat(pendingTabTag);
        }
        suppressTabStat = false;
    }

    /**
     * Updates the back-to-top and icon states of the tabs other than the selected one.
     */
    public final void postUpdateTabBackUps(int tab) {
        // Runs 100 ms later on the root view's queue; nothing is scheduled when the view is not
        // bound.
        View rootView = this.rootView;
        if (rootView != null) {
            rootView.postDelayed(() -> updateTabBackUps(tab), 100L);
        }
    }

    /**
     * Clears the indicators of every tab except the given 0-based index. Example: index 2 clears
     * the home, rank and mLottieFuliTab back-ups but keeps the gold icon; index 4 has no indicator
     * of its own, so all four are cleared. Any other index does nothing.
     */
    private void updateTabBackUps(int tab) {
        // Checked when the delayed task fires, since the activity may have finished during the 100
        // ms since it was posted.
        if (hostActivity == null || hostActivity.isFinishing() || ActivityLauncher.isDestroyed(hostActivity)) {
            return;
        }
        switch (tab) {
            case 0:
                setRankBackUpVisible(false);
                setGoldIconUp(false);
                setFuliBackUpVisible(false);
                break;
            case 1:
                setHomeBackUpVisible(false);
                setGoldIconUp(false);
                setFuliBackUpVisible(false);
                break;
            case 2:
                setHomeBackUpVisible(false);
                setRankBackUpVisible(false);
                setFuliBackUpVisible(false);
                break;
            case 3:
                // Index 3 also hides the tab tip bubble, which onPostCreate anchors to
                // mLottieFuliTab.
                TabTipManager.getInstance().hide();
                setHomeBackUpVisible(false);
                setRankBackUpVisible(false);
                setGoldIconUp(false);
                break;
            case 4:
                setHomeBackUpVisible(false);
                setRankBackUpVisible(false);
                setGoldIconUp(false);
                setFuliBackUpVisible(false);
                break;
            default:
                break;
        }
    }

    private void onLogout(LogoutEvent event) throws Exception {
        // Logout resets the count on the mine tab to zero.
        mLottieMineTab.showMsg(0);
    }

    private void onUnReadCountChanged(BeanUnReadCount.DataBean data) throws Exception {
        // A null count is ignored. The mine tab shows the sum, and the launcher badge is set for a
        // positive sum and cleared for zero or less.
        if (data != null) {
            mLottieMineTab.showMsg(data.getSum());
            if (data.getSum() > 0) {
                BadgeHelper.setBadgeCount(hostActivity, data.getSum());
            } else {
                BadgeHelper.clearBadge(hostActivity);
            }
        }
    }

    private void onHomeTabRequest(HomeTabEvent event) throws Exception {
        // Switches to home through the throttled click, with the report and checkDefaultTab
        // suppressed.
        suppressTabStat = true;
        mLottieHomeTab.performClick();
    }

    private void onGoldRequest(GoldTabEvent event) throws Exception {
        if (rlMainGold != null) {
            // suppressTabStat blocks this report and applyPendingTabTag clears it, so
            // suppressStatsOnce is left over for the next report.
            suppressTabStat = true;
            suppressStatsOnce = true;
            rlMainGold.performClick();
        }
    }

    private void onFuliTabRequest(WelfareTabEvent event) throws Exception {
        // Only the one-shot flag is set, so reportTabStat consumes it on this switch.
        suppressStatsOnce = true;
        mLottieFuliTab.performClick();

    }

    private void onHomeMessage(RxBusBaseMessage msg) throws Exception {
        // Acts only on its own code, and the payload must be a Boolean for the cast. The rank,
        // gold and welfare handlers below follow the same pattern with their own codes.
        if (msg.getCode() == 10008) {
            setHomeBackUpVisible((boolean) msg.getObject());
        }
    }

    private void onRankMessage(RxBusBaseMessage msg) throws Exception {
        if (msg.getCode() == 10009) {
            setRankBackUpVisible((boolean) msg.getObject());
        }
    }

    private void onGoldIconMessage(RxBusBaseMessage msg) throws Exception {
        if (msg.getCode() == 10010) {
            setGoldIconUp((boolean) msg.getObject());
        }
    }

    private void onFuliMessage(RxBusBaseMessage msg) throws Exception {
        if (msg.getCode() == 10011) {
            setFuliBackUpVisible((boolean) msg.getObject());
        }
    }

    public final void setHomeBackUpVisible(boolean visible) {
        // Returns early when the activity is going away, the tab is not bound, or the value is
        // unchanged, so repeated messages never reach the view. The other three setters follow the
        // same rules.
        if (hostActivity == null || hostActivity.isFinishing() || ActivityLauncher.isDestroyed(hostActivity)) {
            return;
        }
        if (mLottieHomeTab == null) {
            return;
        }
        if (visible == homeBackUpVisible) {
            return;
        }
        this.homeBackUpVisible = visible;
        mLottieHomeTab.setBackUpLayoutVisible(visible);
    }

    public final void setRankBackUpVisible(boolean visible) {
        if (hostActivity == null || hostActivity.isFinishing() || ActivityLauncher.isDestroyed(hostActivity)) {
            return;
        }
        if (mLottieRankTab == null) {
            return;
        }
        if (visible == rankBackUpVisible) {
            return;
        }
        this.rankBackUpVisible = visible;
        mLottieRankTab.setBackUpLayoutVisible(visible);
    }

    public final void setFuliBackUpVisible(boolean visible) {
        if (hostActivity == null || hostActivity.isFinishing() || ActivityLauncher.isDestroyed(hostActivity)) {
            return;
        }
        if (mLottieFuliTab == null) {
            return;
        }
        if (visible == fuliBackUpVisible) {
            return;
        }
        this.fuliBackUpVisible = visible;
        mLottieFuliTab.setBackUpLayoutVisible(visible);
    }

    public final void setGoldIconUp(boolean up) {
        if (hostActivity == null || hostActivity.isFinishing() || ActivityLauncher.isDestroyed(hostActivity)) {
            return;
        }
        if (ivGoldIcon == null) {
            return;
        }
        if (up == goldIconUp) {
            return;
        }
        // The stored value also decides whether a gold click scrolls the game library to top.
        goldIconUp = up;
        if (goldIconUp) {
            ivGoldIcon.setImageResource(R.mipmap.ic_main_big_game_lib_up);
        } else {
            ivGoldIcon.setImageResource(R.mipmap.ic_main_big_game_lib);
        }
    }

    @Override
    public void onDestroy() {
        // Each stored bus subscription is disposed before super.onDestroy, so none of these
        // handlers runs after the activity is torn down.
        RxBus.dispose(eventSubscription);
        RxBus.dispose(classifySubscription);
        RxBus.dispose(logoutSubscription);
        RxBus.dispose(homeTabSubscription);
        RxBus.dispose(goldClickSubscription);
        RxBus.dispose(fuliSubscription);
        RxBus.dispose(unreadCountSubscription);
        RxBus.dispose(homeMessageSubscription);
        RxBus.dispose(rankMessageSubscription);
        RxBus.dispose(goldIconSubscription);
        RxBus.dispose(fuliMessageSubscription);
        ToastUtils.cancel();
        // The tab tip bubble goes with the screen that showed it.
        TabTipManager.getInstance().hide();
        MinimizeHost.getInstance().setListener(null);
        super.onDestroy();
        AdTracker.getInstance().release();
        RxBus.get().clear();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setDispatchBack(boolean dispatchBack) {
        // While set, the back key is ignored in onBackPressed.
        this.dispatchBack = dispatchBack;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Startup work runs here, after onCreate has shown the home fragment and attached the
        // listeners, so the click handlers exist before handleIntentData or a pushed ad can switch
        // tabs.
        MinimizeHost.getInstance().attach(hostActivity);
        WxAuthManager.getInstance().init(hostActivity);
        StartupLoader.getInstance().load(hostActivity);
        loadUserInfo();
        if (pushAd != null) {
            AppHelper.handlePushAd(hostActivity, pushAd);
        }
        AppInitializer.getInstance().init(getApplication());
        // 按钮布局
        layoutGoldButton();
        // 判断layoutGoldButton后调用更新
        updateGoldVisibility();
        handleIntentData();
        showNavAngleTips();
        AppHelper.onMainPostCreate(hostActivity);
        // firstLaunch starts true for each instance, so the startup dialog shows once per instance
        // of this activity.
        if (firstLaunch) {
            firstLaunch = false;
            StartupDialogManager.getInstance().show(hostActivity);
        }
        // The tip is anchored to mLottieFuliTab. It is hidden again when index 3 is selected or in
        // onDestroy.
        TabTipManager.getInstance().show(hostActivity, mLottieFuliTab);
    }

    public void setGameHallFragmentClassIndex(String typeIndex) {
        // A non-empty index is stored, the rank tab is clicked with one report skipped, and the
        // index is passed on when classifyFragment is a ClassifyFragment. An empty or null index
        // either opens ClassifyActivity or just switches to the rank tab, depending on
        // AppHelper.isClassifyActivityMode.
        if (!TextUtils.isEmpty(typeIndex)) {
            suppressStatsOnce = true;
            gameHallClassIndex = typeIndex;
            mLottieRankTab.performClick();
            if (classifyFragment instanceof ClassifyFragment) {
                ((ClassifyFragment) classifyFragment).setGameHallViewPagerClassIndex(gameHallClassIndex);
            }
        } else {
            if (AppHelper.isClassifyActivityMode()) {
                ClassifyActivity.start(hostActivity);
            } else {
                suppressStatsOnce = true;
                mLottieRankTab.performClick();
            }
        }
    }

    public void setLockTab(boolean lockTab) {
        this.lockTab = lockTab;
    }

    public final void hideTab4Tips() {
        // Called from the mLottieFuliTab click handler. It hides the tip text and stores in
        // preferences that the tip was shown.
        tvTab4Tips.setVisibility(View.GONE);
        PreferenceStore.getInstance().saveTabTipShow4();
    }
}
