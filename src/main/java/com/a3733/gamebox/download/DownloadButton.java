/*
 * Shows one game's download, install, open and sandbox state as a single progress-styled button,
 * and acts on taps. init binds a host activity and a BeanGame. refreshView then picks the text and
 * layer drawable from several inputs: the global button config, the pay state, the DownloadHelper
 * task keyed by the game id, and whether the package is on the device or in the SandboxMagic
 * sandbox. While attached, the button listens to RxBus events, package broadcasts and
 * ConfigChangeNotifier, and redraws when one concerns its game; unregisterAll drops them on
 * detach. A tap goes through onClick, which routes to payment, reservation, mini and H5 games, the
 * open dialog, sandbox install or DownloadHelper. The isSandBoxClick field carries whether the
 * current tap targets the sandbox across these calls, and several paths clear it once they act.
 */
package com.a3733.gamebox.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import cn.luhaoming.libraries.base.BasicActivity;

import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity;
import com.a3733.cwbgamebox.ui.gamedetail.GameAccelerateActivity;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.cwbgamebox.widget.dialog.GamePayDialog;
import com.a3733.cwbgamebox.widget.dialog.MIUIDownloadTipDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameSubscribe;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.H5GamePipActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.SubscribeSuccessDialog;
import com.blankj.utilcode.util.AppUtils;
import com.tencent.qqminisdk.manager.QQMiniGameManager;
import com.tencent.wxgame.WeChatGameManager;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.NumberFormat;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.prefs.AppConfig;
import app.prefs.TabStatReporter;
import common.ConfigChangeNotifier;
import app.prefs.PreferenceStore;
import app.prefs.UserSession;

import sandbox.AppInfoNotifier;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;

import utils.ApkFileUtils;
import app.appinfo.AppInfoUtils;
import utils.FormatUtils;
import app.utils.LoadingHelper;
import app.utils.ScreenUtils;
import app.utils.ToastUtils;

import app.bus.RxBus;

import events.InstallRequestEvent;
import events.PackageEvent;
import events.PayResultEvent;

import adpic.VideoAdConfig;

import advideo.VideoAdSettings;

import app.helper.CouponStat;

/**
 * Registers itself as click listener in initViews, so every tap on the whole view reaches onClick.
 * The inflated layout supplies the progress bar, the title text and the play icon.
 */
public class DownloadButton extends FrameLayout implements View.OnClickListener {
    /**
     * Values for mode. appendSizeToText uses 1 to put the size on the same line and 2 to put it on
     * a new line. startDownloadTask reports a statistic for 3. The default 0 adds no size.
     */
    public static final int MODE_SHOW_SIZE_SAME_LINE = 1;
    public static final int MODE_SHOW_SIZE_LINE_FEED = 2;
    public static final int MODE_SERVER_LIST = 3;
    /**
     * When type equals this, the button treats the game as a sandbox game whatever its
     * getAddSandbox value, and isInstalled returns true at once.
     */
    public static final int TYPE_ASSIST_ROOM = 1;

    public static final String TAG = "DownloadButton";

    public View rootView;

    //下载进度
    public ProgressBar progressBar;
    /**
     * Holds the label. The watcher set in initViews mirrors its text into clipTextView, so labels
     * are only ever set here.
     */
    public TextView titleText;
    /**
     * Overlay copy of the label that is drawn only over the filled part of the progress bar; see
     * initViews.
     */
    public TextView clipTextView;
    public ImageView playIcon;
    public ClickDownloadListener clickListener;
    public ProgressListener progressListener;

    /**
     * Default labels for the download and open looks; setDownloadText and setOpenText replace them
     * only with non-empty text.
     */
    public String downloadText;
    public String openText;

    /**
     * Height applied by applyHeight outside detail screens; it is 28 dp until setHeight changes
     * it.
     */
    public int heightPx;

    /**
     * Host set by init and used for toasts, dialogs, activity starts and version lookups, so init
     * must run before any click or install path.
     */
    public Activity activity;
    /**
     * Non-null only when the host is a BasicActivity; subscribeDownloadInfo asks it whether the
     * screen is being dragged.
     */
    public BasicActivity basicActivity;

    /**
     * The game this button stands for. Most methods return early, or fall back to the plain
     * download look, while it is null.
     */
    public BeanGame game;

    /**
     * Layer drawables, one per look, which changeProgressDrawable swaps onto the bar.
     * setButtonColor replaces them. continueDrawable stays null until setLayerListPauseDrawable
     * sets it.
     */
    public Drawable normalDrawable;
    public Drawable downloadingDrawable;
    public Drawable installDrawable;
    public Drawable openDrawable;
    public Drawable updateDrawable;
    public Drawable subscribeDrawable;//预约
    public Drawable subscribedDrawable;//已预约
    public Drawable licenseErrorDrawable;//更新
    public Drawable continueDrawable;//继续下载
    public Drawable pauseDrawable;
    public Drawable acceleratingDrawable;//加速中
    public Drawable startPlayDrawable;//开始游玩

    /**
     * Lets applyHeight change the height; setHeight turns it back on.
     */
    public boolean isResize = true;
    /**
     * Told of the task after most redraws and install results. It may receive null from
     * showDefaultState when no task exists.
     */
    public DownloadStateListener externalListener;
    public boolean isLoginRequired;
    public int mode;
    /**
     * Text color for the in-progress looks; closed-beta hosts get their own color in initViews.
     */
    public int textColor;
    public int type;
    /**
     * Filled share of the width, recomputed by clipTextView on every draw from the secondary
     * progress.
     */
    public float progressRatio;
    /**
     * Subscriptions made in registerReceivers and onInstallRequest; unregisterAll disposes each
     * one on detach.
     */
    public Disposable downloadInfoDisposable;
    public Disposable installRequestDisposable;
    public Disposable payResultDisposable;
    public Disposable packageEventDisposable;
    public Disposable subscribeEventDisposable;
    public Disposable installProgressDisposable;
    public Disposable installDisposable;
    public boolean isShowVideoAd = false;
    /**
     * Derived from the host activity's class name in initViews. It picks the longer reservation
     * text, hides sandbox buttons, skips resizing, and changes when H5 games are offered as play.
     */
    public boolean isInDetail = true; //默认是接在游戏详情使用
    public boolean isDetailBottomBtn = false; //游戏详情页底部按钮
    /**
     * Created in subscribeDownloadInfo, which registerReceivers calls just before
     * ConfigChangeNotifier.register.
     */
    public ConfigChangeNotifier.ConfigChangeListener sandboxListener;
    public boolean isHideText = false;  // 隐藏文字

    /**
     * Marks that the current tap targets the sandbox copy. onClick sets it for sandbox games.
     * startDownloadTask, onInstallFinished, launchGameOrSplash and the install step of
     * handleDownloadStatus clear it.
     */
    public boolean isSandBoxClick = false;

    /**
     * Used by RxBus consumers to move redraws onto the UI thread when an event arrives on another
     * thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True when the host class name starts with ClosedBeta; it fixes the text color and forces
     * isInDetail.
     */
    public boolean isClosedBeta = false;

    /**
     * All three constructors share initViews, so inflation and drawable loading happen once per
     * instance however the view is built.
     */
    public DownloadButton(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Formats a fraction as a locale-aware percent with at least the given decimals, so 0.25 with
     * 0 digits gives 25%.
     */
    public String getPercent(double fraction, int fractionDigits) {
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(fractionDigits);
        return percentFormat.format(fraction);
    }

    /**
     * Whole percent downloaded, truncated by integer division: 1 of 3 bytes gives 33. A null task
     * or a total of 0 or less gives 0 and avoids dividing by zero.
     */
    public static int getPercent(DownloadInfo info) {
        if (info != null && info.getTotalLength() > 0L) {
            return (int) (info.getDownloadLength() * 100L / info.getTotalLength());
        }
        return 0;
    }

    /**
     * String form of the same truncated percent, such as 25% for 30 of 120 bytes; 0% when the
     * total is unknown.
     */
    public static String getPercentStr(DownloadInfo info) {
        if (info != null && info.getTotalLength() > 0L) {
            return info.getDownloadLength() * 100L / info.getTotalLength() + "%";
        }
        return "0%";
    }

    /**
     * Builds the child views and loads the defaults. The constructors call it before any game is
     * bound.
     */
    public final void initViews(Context context) {
        downloadText = getContext().getString(R.string.download);
        openText = getContext().getString(R.string.open);
        textColor = getResources().getColor(R.color.colorPrimary);

        // Finds the Activity behind a possibly wrapped context. Without one, isInDetail keeps its
        // default of true and isClosedBeta stays false.
        Activity hostActivity = JCUtils.scanForActivity(context);
        if (hostActivity != null) {
            isInDetail = hostActivity.getClass().getSimpleName().startsWith("GameDetail")
                    || hostActivity.getClass().getSimpleName().startsWith("UpGameDetail")
                    || hostActivity.getClass().getSimpleName().startsWith("GameTransFormExChange")
                    || hostActivity.getClass().getSimpleName().startsWith("VideoRecommend")|| hostActivity.getClass().getSimpleName().startsWith("BtGameDetailActivity");
            isClosedBeta = hostActivity.getClass().getSimpleName().startsWith("ClosedBeta");
        }

        // Closed-beta screens override the detail check, so they always behave as detail screens.
        if (isClosedBeta) {
            textColor = Color.parseColor("#8F98EE");
            isInDetail = true;
        }

        heightPx = ScreenUtils.dp2px(28.0F);
        rootView = inflate(context, R.layout.view_download_button, this);
        progressBar = rootView.findViewById(R.id.progressBarDB);
        playIcon = rootView.findViewById(R.id.ivPlay);
        titleText = rootView.findViewById(R.id.textViewDB);
        // White text sits on the filled drawables; closed-beta hosts use their own color instead.
        titleText.setTextColor(isClosedBeta ? textColor : Color.WHITE);
        // Copies each new label into clipTextView. The watcher reads the field when the text
        // changes, so no text may be set on titleText before clipTextView is assigned below.
        titleText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clipTextView.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Second text view over the bar that draws only inside a rectangle as wide as the filled
        // share, so the label can take two colors split at the fill edge.
        clipTextView = new AppCompatTextView(context) {
            public boolean clipEnabled = true;
            public Rect clipRect = new Rect();

            @Override
            public void onDraw(Canvas canvas) {
                if (clipEnabled) {
                    clipRect.left = 0;
                    clipRect.top = 0;
                    // The secondary progress carries the real fill. For example, 30 of 100 on a
                    // 200 px view clips the text at 60 px.
                    progressRatio = (float) progressBar.getSecondaryProgress() / progressBar.getMax();
                    clipRect.right = (int) (getMeasuredWidth() * (progressRatio));
                    clipRect.bottom = getMeasuredHeight();
                    // Save and restore keep the clip from affecting later drawing on the same
                    // canvas.
                    canvas.save();
                    canvas.clipRect(clipRect);
                    super.onDraw(canvas);
                    canvas.restore();
                } else {
                    super.onDraw(canvas);
                }
            }
        };

        clipTextView.setTextSize(12);
        clipTextView.setText(downloadText);
        clipTextView.setGravity(Gravity.CENTER);
        clipTextView.setEllipsize(TextUtils.TruncateAt.END);
        clipTextView.setMaxLines(2);
        clipTextView.setTextColor(Color.WHITE);

        setOnClickListener(this);
        normalDrawable = getResources().getDrawable(R.drawable.layer_list_download_normal);
        downloadingDrawable = getResources().getDrawable(R.drawable.layer_list_download_downing);
        installDrawable = getResources().getDrawable(R.drawable.layer_list_download_install);
        openDrawable = getResources().getDrawable(R.drawable.layer_list_download_open);
        updateDrawable = getResources().getDrawable(R.drawable.layer_list_download_update);
        subscribeDrawable = getResources().getDrawable(R.drawable.layer_list_download_subscribe);
        licenseErrorDrawable = getResources().getDrawable(R.drawable.layer_list_download_license_err_up);
        subscribedDrawable = getResources().getDrawable(R.drawable.layer_list_download_subscribed_up);
        // By default the pause look reuses the normal layer list and the accelerating look reuses
        // the install layer list.
        pauseDrawable = getResources().getDrawable(R.drawable.layer_list_download_normal);
        acceleratingDrawable = getResources().getDrawable(R.drawable.layer_list_download_install);
        startPlayDrawable = getResources().getDrawable(R.drawable.layer_list_start_play);
        // Added last so it is drawn over the inflated layout.
        addView(clipTextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setSandBoxClick(boolean sandBoxClick) {
        isSandBoxClick = sandBoxClick;
    }

    /**
     * Only stores the color. It shows on the next redraw that applies textColor, such as a paused
     * or downloading task.
     */
    public void setTextDBColor(int color) {
        textColor = color;
    }

    /**
     * 设置按钮Drawable资源，null为默认相应资源
     *
     * @param normalDrawable       正常显示的Drawable资源
     * @param downingDrawable      下载中显示的Drawable资源
     * @param installDrawable      安装时显示的Drawable资源
     * @param openDrawable         打开时显示的Drawable资源
     * @param updateDrawable       更新游戏显示的Drawable资源
     * @param subscribeDrawable    预约状态显示的Drawable资源
     * @param licenseErrDrawable   更新游戏显示的Drawable资源
     * @param subscribedDrawable   已预约状态显示的Drawable资源
     * @param startplayingDrawable 开始游玩状态显示的Drawable资源，null时使用normalDrawable
     */
    public void setButtonColor(Drawable normalDrawable, Drawable downingDrawable, Drawable installDrawable, Drawable openDrawable, Drawable updateDrawable,
                               Drawable subscribeDrawable, Drawable licenseErrDrawable, Drawable subscribedDrawable, Drawable startplayingDrawable) {
        // Each non-null argument replaces the stored drawable and the others are kept; the refresh
        // at the end applies the new set at once.
        if (normalDrawable != null)
            this.normalDrawable = normalDrawable;
        if (downingDrawable != null)
            this.downloadingDrawable = downingDrawable;
        if (installDrawable != null)
            this.installDrawable = installDrawable;
        if (openDrawable != null)
            this.openDrawable = openDrawable;
        if (updateDrawable != null)
            this.updateDrawable = updateDrawable;
        if (subscribeDrawable != null)
            this.subscribeDrawable = subscribeDrawable;
        if (licenseErrDrawable != null)
            this.licenseErrorDrawable = licenseErrDrawable;
        if (subscribedDrawable != null)
            this.subscribedDrawable = subscribedDrawable;
        if (startplayingDrawable != null)
            this.startPlayDrawable = startplayingDrawable;
        else
            this.startPlayDrawable = normalDrawable;
        refreshView(getDownloadInfo());
    }

    /**
     * 是否是游戏详情页底部按钮
     */
    public void setDetailBottomBtn(boolean isDetailBottomBtn) {
        this.isDetailBottomBtn = isDetailBottomBtn;
    }

    public void setExternalListener(DownloadStateListener externalListener) {
        this.externalListener = externalListener;
    }

    /**
     * Same as the three-argument init with login not required.
     */
    public void init(Activity activity, BeanGame game) {
        init(activity, game, false);
    }

    /**
     * Binds the host and game and draws the first state. The BasicActivity reference is kept only
     * when the cast applies.
     */
    public void init(Activity activity, BeanGame game, boolean isLoginRequired) {
        this.isLoginRequired = isLoginRequired;
        this.activity = activity;
        if (activity instanceof BasicActivity) {
            this.basicActivity = (BasicActivity) activity;
        }
        this.game = game;
        // Draws first, then sizes. applyHeight needs layout params, which exist once the view has
        // a parent.
        refreshView(getDownloadInfo());
        applyHeight();
    }

    public void setOpenText(String openText) {
        if (!TextUtils.isEmpty(openText))
            this.openText = openText;
    }

    public void setHeight(int height) {
        heightPx = height;
        isResize = true;
        applyHeight();
    }

    public void setResize(boolean resize) {
        isResize = resize;
    }

    @SuppressLint("SetTextI18n")
    public final void refreshView(DownloadInfo downloadInfo) {
        resetLayoutParams();
        setVideoAdPicIcon();
        if (game != null) {
            // Global state 1 hides the button and 2 shows a locked coming-soon look; both return
            // before any task is read. Values other than 0, 1 and 2 leave visibility as it was and
            // go on.
            switch (AppConfig.getInstance().getButtonState()) {
                case 0:
                    setVisibility(View.VISIBLE);
                    break;
                case 1:
                    setVisibility(View.INVISIBLE);
                    return;
                case 2:
                    setVisibility(View.VISIBLE);
                    titleText.setText(R.string.coming_soon);
                    changeProgressDrawable(subscribedDrawable);
                    // Set after changeProgressDrawable, which would otherwise reset it to 0.
                    progressBar.setSecondaryProgress(progressBar.getMax());
                    clipTextView.invalidate();
                    return;
            }
            // A game that still needs payment shows only its price, with a buy prefix on the
            // detail bottom button. Nothing below runs until a pay result clears the flag.
            if (game.isNeedPay()) {
                titleText.setTextColor(0xFFFFFFFF);
                if (isInDetail && isDetailBottomBtn) {
                    if (game.getBuy_info() != null) {
                        titleText.setText("购买￥" + game.getBuy_info().getBuy_amount());
                    }
                    changeProgressDrawable(normalDrawable);
                } else {
                    if (game.getBuy_info() != null) {
                        titleText.setText("￥" + game.getBuy_info().getBuy_amount());
                    }
                    changeProgressDrawable(pauseDrawable);
                }
                return;
            } else if (isInDetail && (game.getAddSandbox() == 2 || type == TYPE_ASSIST_ROOM)) {
                setVisibility(View.GONE);
            }
        }

        // Every refreshView(null) call also lands here, so those calls draw the default look even
        // when a task exists.
        if (downloadInfo == null) {
            showDefaultState();
            return;
        }
        // H5 games that also have a download URL show the playing look outside detail screens,
        // whatever the task state.
        if (showPlayingStateFlag()) {
            showDefaultState();
            return;
        }
        if (externalListener != null)
            externalListener.onDownloadInfoChanged(downloadInfo);
        // The state only picks label and drawable here; the bar itself is filled after the switch.
        switch (downloadInfo.getState()) {
            case DownloadInfo.NONE:
            case DownloadInfo.PAUSE:
                titleText.setTextColor(textColor);
                // An unstarted or paused task shows the continue label, with the size appended
                // according to mode.
                titleText.setText(appendSizeToText(getContext().getString(R.string.continue1)));
                if (continueDrawable != null) {
                    changeProgressDrawable(continueDrawable);
                } else {
                    changeProgressDrawable(downloadingDrawable);
                }
                break;
            case DownloadInfo.WAITING:
                titleText.setText(R.string.waiting);
                changeProgressDrawable(normalDrawable);
                break;
            case DownloadInfo.PREPARING:
                titleText.setText(R.string.in_preparation);
                titleText.setTextColor(textColor);
                changeProgressDrawable(downloadingDrawable);
                break;
            case DownloadInfo.DOWNLOADING:
                titleText.setTextColor(textColor);
                titleText.setText(getSpeedStr(downloadInfo));
                changeProgressDrawable(downloadingDrawable);
                break;
            case DownloadInfo.ERROR:
                titleText.setText(R.string.retry);
                changeProgressDrawable(normalDrawable);
                titleText.setTextColor(Color.WHITE);
                break;
            // If the package is already on the device or in the sandbox, the install, update or
            // open look applies. Otherwise the file is checked, so an invalid or missing APK
            // offers a fresh download instead of install.
            case DownloadInfo.FINISH:
                if (isInstalledOrSandboxed()) {
                    showAcceleratingOrInstall();
                } else {
                    if (ApkFileUtils.isValidApk(getFileAbsolutePath())) {
                        changeProgressDrawable(installDrawable);
                        titleText.setTextColor(Color.WHITE);
                        titleText.setText(R.string.install);
                    } else {
                        changeProgressDrawable(normalDrawable);
                        titleText.setTextColor(Color.WHITE);
                        titleText.setText(R.string.download_again);
                    }
                }
                break;
            default:
                break;
        }

        // The bar uses bytes as units: max is the total length and the secondary progress is the
        // downloaded length, which clipTextView reads.
        int max = (int) downloadInfo.getTotalLength();
        int progress = (int) downloadInfo.getDownloadLength();
        progressBar.setMax(max);
        progressBar.setSecondaryProgress(progress);
        // Fills the primary layer and reports the percent to progressListener.
        updateProgress(max);

        clipTextView.invalidate();

        // While DownloadHelper lists the package as being installed, the label is overridden and
        // taps are disabled. Detaching or a ready or installed progress event turns taps back on.
        if (DownloadHelper.installingPackages.contains(downloadInfo.getPackageName())) {
            titleText.setText("解压中");
            setEnabled(false);
        }
    }

    /**
     * Look for a game with no usable task. Games on the device or in the sandbox get the install,
     * update or open look. Otherwise the chain below picks, in priority order, direct play,
     * reservation, H5 play, accelerate or download.
     */
    public final void showDefaultState() {
        updateProgress(0);
        resetLayoutParams();
        if (isInstalledOrSandboxed()) {
            showAcceleratingOrInstall();
        } else {
            setVideoAdPicIcon();
            progressBar.setMax(100);

            // handleClick launches these two classid values directly, so they never show a
            // download label.
            if (game != null && ("120".equals(game.getClassid()) || "130".equals(game.getClassid()))) {
                titleText.setText(R.string.directly_play);
                changeProgressDrawable(normalDrawable);
                progressBar.setSecondaryProgress(0);
            } else if (isStateReady()) {
                if (TextUtils.isEmpty(game.getDownA())) { //未发布
                    progressBar.setSecondaryProgress(100);
                    if (game.getSubscribed() == SubscribeEvent.SUBSCRIBED) {
                        titleText.setText(R.string.booked);
                        titleText.setTextColor(Color.WHITE);
                        changeProgressDrawable(subscribedDrawable);
                    } else {
                        // Detail screens use the longer reservation text and keep the current text
                        // color.
                        if (isInDetail) {
                            titleText.setText(R.string.make_an_appointment_for_the_first_new_tour);
                        } else {
                            titleText.setText(R.string.make_an_appointment);
                            titleText.setTextColor(Color.WHITE);
                            progressBar.setSecondaryProgress(0);
                        }
                        changeProgressDrawable(subscribeDrawable);
                    }
                } else {
                    if (isShowAccelerating()) {
                        showAccelerating();
                    } else {
                        progressBar.setSecondaryProgress(0);
                        titleText.setText(appendSizeToText(downloadText));
                        titleText.setTextColor(Color.WHITE);
                        changeProgressDrawable(normalDrawable);
                    }
                }
            } else {
                // H5 games are offered as play when they have no download URL, and outside detail
                // screens also when the package is absent.
                if (game != null && !TextUtils.isEmpty(game.getH5Url())) {
                    if (isInDetail) {
                        if (TextUtils.isEmpty(game.getDownA())) {
                            titleText.setText(R.string.start_playing);
                            changeProgressDrawable(startPlayDrawable);
                            progressBar.setSecondaryProgress(100);
                        } else {
                            if (isShowAccelerating()) {
                                showAccelerating();
                            } else {
                                titleText.setText(appendSizeToText(downloadText));
                                titleText.setTextColor(Color.WHITE);
                                changeProgressDrawable(normalDrawable);
                                progressBar.setSecondaryProgress(0);
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(game.getDownA())) {
                            titleText.setText(R.string.start_playing);
                            changeProgressDrawable(startPlayDrawable);
                            progressBar.setSecondaryProgress(100);
                        } else if (!isInstalledOrSandboxed()) {
                            titleText.setText(R.string.start_playing);
                            changeProgressDrawable(startPlayDrawable);
                            progressBar.setSecondaryProgress(100);
                        } else {
                            if (isShowAccelerating()) {
                                showAccelerating();
                            } else {
                                titleText.setText(appendSizeToText(downloadText));
                                titleText.setTextColor(Color.WHITE);
                                changeProgressDrawable(normalDrawable);
                                progressBar.setSecondaryProgress(0);
                            }
                        }
                    }
                } else {
                    if (isShowAccelerating()) {
                        showAccelerating();
                    } else {
                        titleText.setText(appendSizeToText(downloadText));
                        titleText.setTextColor(Color.WHITE);
                        changeProgressDrawable(normalDrawable);
                        progressBar.setSecondaryProgress(0);
                    }
                }
            }
            clipTextView.invalidate();
        }

        // Called even when no task exists, so the listener may get null.
        if (externalListener != null) {
            externalListener.onDownloadInfoChanged(getDownloadInfo());
        }
    }

    /**
     * Open look. When acceleration is on and enabled in the global config, the label names the
     * accelerated start instead of openText.
     */
    public final void showOpenState() {
        resetLayoutParams();
        if (AppConfig.getInstance().getAccelerateState() == 1
                && AppConfig.getInstance().isAccelerateEnabled()) {
            if (!isDetailBottomBtn) {
                changeProgressDrawable(openDrawable);
                progressBar.setSecondaryProgress(100);
                titleText.setText("加速启动");
            } else {
                changeProgressDrawable(openDrawable);
                titleText.setText("Nova加速启动");
            }

        } else {
            changeProgressDrawable(openDrawable);
            titleText.setText(openText);
            progressBar.setSecondaryProgress(100);
        }
    }

    // 加速状态
    public final void showAccelerating() {
        // Look for an installed copy whose license doesn't match this game, as decided by
        // isShowAccelerating. It uses activity, so init must have run. The size shows only on the
        // detail bottom button, and only when it is set and not "0".
        titleText.setTextColor(Color.WHITE);
        if (TextUtils.isEmpty(game.getSizeA()) || "0".equals(game.getSizeA())) {
            titleText.setText(activity.getResources().getString(R.string.accelerating));//加速中
        } else {
            if (!isDetailBottomBtn) {
                titleText.setText(activity.getResources().getString(R.string.accelerating));//加速中
            } else {
                titleText.setText(String.format("加速化 (%s)", game.getSizeA()));
            }
        }
        // resetLayoutParams undoes the width and compound icon set here; every other look calls it
        // first.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleText.getLayoutParams();
        if (isDetailBottomBtn) {
            //详情页
            changeProgressDrawable(normalDrawable);
            layoutParams.width = LayoutParams.MATCH_PARENT;
            titleText.setCompoundDrawables(null, null, null, null);
        } else {

            changeProgressDrawable(acceleratingDrawable);
            // Shrinks the label to its content while it carries the lightning icon on its right.
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            Drawable drawable = getResources().getDrawable(R.mipmap.accelerating_lightning);//加速中
            // Compound drawables need explicit bounds, so the icon's minimum size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleText.setCompoundDrawables(null, null, drawable, null);
        }
        progressBar.setSecondaryProgress(0);
    }

    /**
     * Entry for a tap that should download. Outside web-app mode the server must first accept the
     * game with code 1 before onDownloadClick runs. Any other code does nothing, and a failed call
     * toasts its message.
     */
    public final void startDownload(DownloadInfo info) {
        if (game == null) {
            ToastUtils.showToast(activity, getContext().getString(R.string.game_information_is_empty));
            return;
        }
        boolean isWebApp = PreferenceStore.getInstance().isWebAppIs();
        if (!isWebApp) {
            GameApi.getService().checkGame(game.getId(), activity, new ApiCallback<JBeanBase>() {
                @Override
                public void onNg(int code, String msg) {
                    ToastUtils.showToast(activity, msg);
                }

                @Override
                public void onOk(JBeanBase jBeanBase) {
                    if (jBeanBase.getCode() == 1) {
                        onDownloadClick(info);
                    }
                }
            });
        } else {
            onDownloadClick(info);
        }
    }

    /**
     * A null task means nothing is queued: open if the package is present, otherwise start a new
     * download.
     */
    public final void onDownloadClick(DownloadInfo info) {
        if (info == null) {
            onMainClick();
        } else {
            handleDownloadStatus(info);
        }
    }

    /**
     * Acts on an existing task: resumes stopped ones, pauses running ones, and for finished ones
     * opens, downloads again or installs.
     */
    public final void handleDownloadStatus(DownloadInfo info) {
        if (info == null) {
            startDownloadTask(null);
            return;
        }
        switch (info.getState()) {
            case DownloadInfo.NONE:
            case DownloadInfo.PAUSE:
            case DownloadInfo.ERROR:
                startDownloadTask(info);
                break;
            case DownloadInfo.WAITING:
            case DownloadInfo.PREPARING:
            case DownloadInfo.DOWNLOADING:
                // Tapping a running task pauses it, so the button toggles between download and
                // pause.
                DownloadHelper.getInstance().pause(info.getTaskKey());
                break;
            case DownloadInfo.FINISH:
                // Present and current means there is nothing to install, so it opens.
                if (isInstalledOrSandboxed() && !needsUpdateOrInstall()) {
                    showOpenDialog();
                } else {
                    // A finished task whose file is gone is downloaded again from scratch.
                    File file = new File(getFileAbsolutePath());
                    if (!file.exists()) {
                        startDownloadTask(null);
                    } else if (getDownloadedVersion() < getNewestVersion() && !file.getPath().endsWith(".zip")) {
                        // 若服务器新版本大于已下载的版本，则重新下载
                        startDownloadTask(null);
                    } else {
                        // An installed copy with a mismatching license runs the coupon flow first,
                        // which then replays the whole tap through performClickAgain.
                        if (isShowAccelerating()) {
                            CouponStat.getInstance().tryShowCoupon(activity, game.getPackageName(), () -> performClickAgain());
                        } else {
                            // Auto-start follows the sandbox flag of this tap. The flag is cleared
                            // after the file is handed over, so the next tap starts fresh.
                            DownloadHelper.getInstance().setAutoStart(isSandBoxClick);
                            DownloadHelper.installDownloadedFile(activity, file, info);
                            isSandBoxClick = false;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Open path. All callers reach it only once the package is on the device or in the sandbox, so
     * isInstalled false here means the license doesn't match. The user then chooses between
     * removing the copy and opening it anyway.
     */
    public final void showOpenDialog() {
        if (!isInstalled()) {
            AlertDialog.Builder MD = new AlertDialog.Builder(activity);
            MD.setTitle("更新失败");
            MD.setMessage("已安装版本可能非本站游戏，需卸载后才可安装本站游戏");
            MD.setPositiveButton(getContext().getString(R.string.uninstall), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Sandbox taps remove the sandbox copy and install again into the sandbox;
                    // other taps start the system uninstall for the package.
                    if (isSandBoxClick) {
                        SandboxMagic hm = SandboxMagic.INSTANCE;
                        hm.removeSandboxApp(hm.getSandboxId(game.getPackageName()));
                        String text = "辅助空间已移除 " + game.getTitle();
                        ToastUtils.showToast(activity, text);
                        refreshView(getDownloadInfo());
                        installOrOpenSandbox();
                    } else {
                        AppInfoUtils.uninstallApp(activity, game.getPackageName());
                    }
                }
            });

            MD.setNegativeButton(R.string.open_game, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    launchGameOrSplash();
                }
            });
            final AlertDialog mAlertDialog = MD.create();
            mAlertDialog.show();
        } else {
            // A sandbox tap whose sandbox copy is current goes through installOrOpenSandbox. Its
            // install request ends at once for a current copy that is in the sandbox, and the
            // splash then opens.
            if (isSandBoxClick && SandboxMagic.INSTANCE.isSandboxVersionCurrent(game.getPackageName(), game.getVersionCode())) {
                installOrOpenSandbox();
            } else if (needsUpdateOrInstall()) {
                if (getDownloadedVersion() == getNewestVersion()) {
                    AppInfoUtils.installApk(activity, getFileAbsolutePath());
                } else {
                    handleDownloadStatus(getDownloadInfo());
                }
            } else {
                launchGameOrSplash();
            }
        }
    }

    /**
     * Look for a game that is present. With a valid license that needs updating, it shows install
     * when the downloaded APK already matches the server version, else update. A current copy
     * shows the open look. A mismatching license shows the license-error drawable. When the H5
     * playing look applies, it keeps its own label.
     */
    public final void showAcceleratingOrInstall() {
        resetLayoutParams();
        progressBar.setMax(100);

        if (isInstalled()) {
            if (needsUpdateOrInstall()) {
                if (!showPlayingStateFlag()) {
                    if (getDownloadedVersion() == getNewestVersion()) {
                        changeProgressDrawable(installDrawable);
                        titleText.setText(R.string.install);
                    } else {
                        titleText.setText(R.string.to_update);
                        changeProgressDrawable(updateDrawable);
                    }
                }
                // Full bar for both the install and update looks, set after any
                // changeProgressDrawable call above.
                progressBar.setSecondaryProgress(100);
            } else {
                showOpenState();
            }
        } else {
            if (!showPlayingStateFlag()) {
                changeProgressDrawable(licenseErrorDrawable);
                titleText.setText("更新");
            }
            progressBar.setSecondaryProgress(100);
        }
        clipTextView.invalidate();
    }

    /**
     * Bridge for the coupon callback: performClick replays onClick for this view, and null is
     * returned as the Unit value.
     */
    private Unit performClickAgain() {
        performClick();
        return null;
    }

    private void installInSandbox(File apkFile, ObservableEmitter<String> e) throws Exception {
        SandboxMagic hm = SandboxMagic.INSTANCE;
        // A package already in the sandbox at the current version emits an empty result right
        // away, which onInstallFinished treats as success and opens the splash.
        if (hm.isInSandbox(game.getPackageName()) && hm.isSandboxVersionCurrent(game.getPackageName(), game.getVersionCode())) {
            e.onNext("");
            e.onComplete();
            return;
        }

        // SandboxMagic calls this when the install ends. It asks for a sandbox refresh, then emits
        // an empty string on success or the current step text, which onInstallFinished shows as a
        // toast.
        Function2<Boolean, String, Unit> callback = new Function2<Boolean, String, Unit>() {
            @Override
            public Unit invoke(Boolean isFinished, String currentStep) {
                activity.sendBroadcast(new Intent(ConfigChangeNotifier.ACTION_SANDBOX_REFRESH));
                e.onNext(isFinished ? "" : currentStep);
                e.onComplete();
                return null;
            }
        };

        // 若对应包已安装且为最新版本，直接安装到沙盒
        if (AppInfoUtils.isInstalled(activity, game.getPackageName()) && AppUtils.getAppVersionCode(game.getPackageName()) == getNewestVersion()) {
            // Copies the installed package into the sandbox; the last argument is 1 when a sandbox
            // copy already exists, else 0.
            int sandboxId = hm.isInSandbox(game.getPackageName()) ? 1 : 0;
            hm.installToSandbox(game.getPackageName(), false, callback, sandboxId);
            return;
        }
        // Otherwise the given APK is installed. Without a file the install ends with a failure
        // message, for example when a request with no file arrives for an installed package whose
        // version differs from the server's.
        if (apkFile != null) {
            int sandboxId = hm.isInSandbox(game.getPackageName()) ? 1 : 0;
            hm.installApkToSandbox(apkFile.getAbsolutePath(), callback, sandboxId);
        } else {
            e.onNext("安装失败");
            e.onComplete();
        }
    }

    //安装到沙盒
    private void onInstallRequest(InstallRequestEvent event) throws Exception {
        // Only requests for this game's package are handled. The SandboxMagic installing flag
        // blocks a second sandbox install of the same package while one runs. It is set before the
        // background work starts and cleared in onInstallFinished, or when the work ends otherwise
        // (an error, or the dispose on detach).
        if (game == null || TextUtils.isEmpty(game.getPackageName()))
            return;
        DownloadInfo info = event.getDownloadInfo();
        if (!game.getPackageName().equals(info.getPackageName())) {
            return;
        }
        SandboxMagic hm = SandboxMagic.INSTANCE;
        if (hm.isSandboxInstalling(game.getPackageName())) {
            // The tip is shown only when this button's activity is the one returned by
            // ActivityUtils.getTopActivity().
            if (activity == com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
                AppInfoNotifier.Companion.getInstance().showTip(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), game.getTitle());
            }
            isSandBoxClick = false;
            return;
        }
        // Set here, on the posting thread, so a second request arriving before the background work
        // starts is already blocked.
        hm.setSandboxInstalling(game.getPackageName(), true);
        if (activity == com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            AppInfoNotifier.Companion.getInstance().showTip(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), game.getTitle());
        }
        File file = event.getFile();
        // Install work runs on the io scheduler and the result returns on the main thread, where
        // onInstallFinished updates the view. Errors go to RxJava's global error handler.
        installDisposable = Observable.<String>create(e -> installInSandbox(file, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hm.setSandboxInstalling(info.getPackageName(), false))
                .subscribe(currentStep -> onInstallFinished(info, currentStep), Functions.ERROR_CONSUMER);
    }

    /**
     * Runs on the main thread after a sandbox install. It clears the installing flag, which
     * doFinally clears again, redraws and hides the tip. Then it opens the splash on success, or
     * shows the step text on failure.
     */
    private void onInstallFinished(DownloadInfo info, String currentStep) throws Exception {
        SandboxMagic.INSTANCE.setSandboxInstalling(game.getPackageName(), false);
        if (externalListener != null)
            externalListener.onDownloadInfoChanged(info);
        refreshView(getDownloadInfo());
        AppInfoNotifier.Companion.getInstance().dismissTip();
        if (TextUtils.isEmpty(currentStep)) {
            SandBoxSplashActivity.Companion.start(activity, game.getPackageName(), game.getTitle());
        } else {
            ToastUtils.showToast(activity, currentStep);
        }

        isSandBoxClick = false;
    }

    /**
     * Undoes the accelerating layout: full width and no compound icon. Every look calls it first,
     * so the icon never lingers after the state changes.
     */
    public final void resetLayoutParams() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleText.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        titleText.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Clears the secondary progress before swapping the drawable, so callers that want a filled
     * bar must set it after this call.
     */
    public void changeProgressDrawable(Drawable drawable) {
        progressBar.setSecondaryProgress(0);
        progressBar.setProgressDrawable(drawable);
    }

    /**
     * Task lookup is keyed by game id. A missing game or id gives null, which callers treat as no
     * task.
     */
    public DownloadInfo getDownloadInfo() {
        if (game == null || TextUtils.isEmpty(game.getId()))
            return null;
        return DownloadHelper.getInstance().getDownloadByKey(game.getId());
    }

    /**
     * The formatted network speed followed by /s once the total length is known; empty before
     * that.
     */
    public String getSpeedStr(DownloadInfo downloadInfo) {
        if (downloadInfo.getTotalLength() > 0) {
            return (FormatUtils.formatSize(downloadInfo.getNetworkSpeed()) + "/s");
        }
        return "";
    }

    /**
     * Version code read from the downloaded APK. It is 0 when there is no task or path, so a
     * missing download compares lower than any positive server version.
     */
    private int getDownloadedVersion() {
        DownloadInfo downloadInfo = getDownloadInfo();
        if (downloadInfo == null) {
            return 0;
        }
        String path = getFileAbsolutePath();
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        return AppInfoUtils.getApkVersionCode(activity, path);
    }

    private String getFileAbsolutePath() {
        DownloadInfo downloadInfo = getDownloadInfo();
        return downloadInfo != null ? downloadInfo.getTargetPath() : "";
    }

    /**
     * Needs game to be set.
     */
    private int getInstalledVersion() {
        return AppInfoUtils.getInstalledVersionCode(activity, game.getPackageName());
    }

    /**
     * Server version code of the game, compared against the installed, downloaded and sandbox
     * versions.
     */
    public int getNewestVersion() {
        return game.getVersionCode();
    }

    /**
     * True only for a game installed on the device that can be sped up and whose installed license
     * doesn't match the game's license md5. In that case isInstalledOrSandboxed returns false, so
     * the accelerate look and coupon flow take over.
     */
    public boolean isShowAccelerating() {
        if (game != null) {
            if (!AppInfoUtils.isInstalled(getContext(), game.getPackageName())) {
                return false;
            }
            if (game.isCanSpeedup()) {
                return !AppInfoUtils.isLicenseValid(getContext().getPackageManager(), game.getPackageName(), game.getLicenseMd5());
            }
        }
        return false;
    }

    /**
     * Appends the game size according to mode. With size 50M, mode 1 adds " （50M）" and mode 2 puts
     * it on a new line. Classid "43", an empty size or any other mode leaves the text as is.
     */
    public final String appendSizeToText(String text) {
        if (game == null || "43".equals(game.getClassid())) {
            return text;
        }
        if (game != null && !TextUtils.isEmpty(game.getSizeA())) {
            switch (mode) {
                case MODE_SHOW_SIZE_SAME_LINE:
                    return text + " （" + game.getSizeA() + "）";
                case MODE_SHOW_SIZE_LINE_FEED:
                    return text + "\n（" + game.getSizeA() + "）";
            }
        }
        return text;
    }

    /**
     * For other games this is true when the installed version code is below the server's version
     * code. For sandbox games it is true unless SandboxMagic.isSandboxVersionCurrent.
     */
    public final boolean needsUpdateOrInstall() {
        if (game != null && (game.getAddSandbox() == 2 || type == TYPE_ASSIST_ROOM)) {
            SandboxMagic hm = SandboxMagic.INSTANCE;
            return !hm.isSandboxVersionCurrent(game.getPackageName(), getNewestVersion());
        }
        // Example: installed version 10 against server 12 gives true; 12 against 12 gives false.
        return getInstalledVersion() < getNewestVersion();
    }

    /**
     * Checks the license, not just presence. Assist-room buttons, a missing game and a task whose
     * install flag is 1 count as installed. Otherwise the installed package's license is compared
     * with the game's md5. For getAddSandbox 2, the sandbox copy's license check replaces the
     * device result.
     */
    public final boolean isInstalled() {
        if (type == TYPE_ASSIST_ROOM) {
            return true;
        }
        if (game == null) {
            return true;
        }
        DownloadInfo info = DownloadHelper.getInstance().getDownloadByKey(game.getId());
        if (info != null) {
            if (info.getInstallFlag() == 1) {
                return true;
            }
        }

        boolean installed = AppInfoUtils.isLicenseValid(getContext().getPackageManager(), game.getPackageName(), game.getLicenseMd5());
        if (game.getAddSandbox() == 2) {
            SandboxMagic hm = SandboxMagic.INSTANCE;
            installed = hm.isSandboxLicenseValid(game.getPackageName(), game.getLicenseMd5());
        }
        return installed;
    }

    /**
     * Checks presence only: on the device for normal games, in the sandbox for sandbox and
     * assist-room games. Any accelerate case forces false, so those games go through the download
     * and install paths.
     */
    public final boolean isInstalledOrSandboxed() {
        boolean installed = game != null && !TextUtils.isEmpty(game.getPackageName()) && AppInfoUtils.isInstalled(getContext(), game.getPackageName());
        if (game != null && (game.getAddSandbox() == 2 || type == TYPE_ASSIST_ROOM)) {
            SandboxMagic hm = SandboxMagic.INSTANCE;
            installed = hm.isInSandbox(game.getPackageName());
        }
        if (isShowAccelerating()) {
            return false;
        } else {
            return installed;
        }
    }

    /**
     * State string "2" is what the reservation branches test for.
     */
    public final boolean isStateReady() {
        return game != null && "2".equals(game.getState());
    }

    /**
     * True for H5 games that also have a download URL; showPlayingStateFlag uses it outside detail
     * screens.
     */
    public final boolean isH5Playable() {
        return game != null && !TextUtils.isEmpty(game.getH5Url()) && !TextUtils.isEmpty(game.getDownA());
    }

    /**
     * When this tap is marked for the sandbox and the package is already in it, the open path runs
     * even if isInstalledOrSandboxed says otherwise.
     */
    public final void onMainClick() {
        if (isInstalledOrSandboxed() || (isSandBoxClick && SandboxMagic.INSTANCE.isInSandbox(game.getPackageName()))) {
            showOpenDialog();
        } else {
            startDownloadTask(null);
        }
    }

    /**
     * Login comes first. The player receives whether getScreenOrientation is 1.
     */
    public final void openH5Game() {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        H5GamePipActivity.start(activity, game.getH5Url(), game.getScreenOrientation() == 1, game.getTitle());
    }

    /**
     * With a task, DownloadHelper resumes it using the task's own sandbox flag. Without one, any
     * old task for the game is removed first, so the download starts clean from the game. A game
     * without a download URL only gets a toast. The sandbox flag is cleared in every case.
     */
    public final void startDownloadTask(DownloadInfo info) {
        if (info != null) {
            DownloadHelper.getInstance().downloadWithWifiCheck(activity, null, info, clickListener, info.isSandboxClick());
            if (mode == MODE_SERVER_LIST) {
                TabStatReporter.getInstance().report(activity, "download_from_server_list");
            }
        } else {
            if (game != null && !TextUtils.isEmpty(game.getDownA())) {
                DownloadInfo downloadInfo = getDownloadInfo();
                if (downloadInfo != null) {
                    DownloadHelper.getInstance().remove(downloadInfo.getTaskKey());
                }
                DownloadHelper.getInstance().downloadWithWifiCheck(activity, game, null, clickListener, isSandBoxClick);
                if (mode == MODE_SERVER_LIST) {
                    TabStatReporter.getInstance().report(activity, "download_from_server_list");
                }
            } else {
                ToastUtils.showToast(activity, getContext().getString(R.string.no_download));
            }
        }
        isSandBoxClick = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In layout previews only the defaults from initViews are drawn, and no listeners are
        // registered.
        if (isInEditMode()) {
            return;
        }
        // Redraws first, since task and install state may have changed while detached, then starts
        // listening.
        refreshView(getDownloadInfo());
        registerReceivers();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterAll();
        // Re-enables taps, since install progress may have disabled them and no event arrives
        // while detached.
        setEnabled(true);
    }

    /**
     * Package add, remove and change broadcasts carry package: URIs, so the filter needs that data
     * scheme to match them.
     */
    public final void registerReceivers() {
        Context context = getContext();
        if (context != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
            intentFilter.addDataScheme("package");
            context.registerReceiver(downloadReceiver, intentFilter);
            // subscribeDownloadInfo also builds sandboxListener, so it must run before
            // ConfigChangeNotifier.register below.
            subscribeDownloadInfo();
            subscribeInstallProgress();
            subscribeGameSubscribe();
            subscribeInstallRequests();
            subscribePackageEvents();
            subscribePayResults();
        }
        ConfigChangeNotifier.register(sandboxListener);
    }

    /**
     * Mirror of registerReceivers. unregisterReceiver throws for a receiver that is not
     * registered, so each detach relies on an attach that registered it. It also disposes a
     * running sandbox install and dismisses MIUIDownloadTipDialog.
     */
    public final void unregisterAll() {
        Context context = getContext();
        if (context != null) {
            RxBus.dispose(downloadInfoDisposable);
            RxBus.dispose(installProgressDisposable);
            RxBus.dispose(subscribeEventDisposable);
            RxBus.dispose(installRequestDisposable);
            RxBus.dispose(installDisposable);
            RxBus.dispose(packageEventDisposable);
            RxBus.dispose(payResultDisposable);
            context.unregisterReceiver(downloadReceiver);
            ConfigChangeNotifier.unregister(sandboxListener);
            MIUIDownloadTipDialog.Companion.dismiss();
        }
    }

    /**
     * These RxBus subscriptions have no observeOn, so handlers run on the posting thread;
     * onPackageEvent and onPayResult post their redraws to the view.
     */
    public final void subscribePackageEvents() {
        packageEventDisposable = RxBus.getInstance()
                .toObservable(PackageEvent.class)
                .subscribe(this::onPackageEvent);
    }

    public final void subscribePayResults() {
        payResultDisposable = RxBus.getInstance()
                .toObservable(PayResultEvent.class)
                .subscribe(this::onPayResult);
    }

    public final void subscribeInstallRequests() {
        installRequestDisposable = RxBus.getInstance()
                .toObservable(InstallRequestEvent.class)
                .subscribe(this::onInstallRequest);
    }

    /**
     * Filters every task update down to this game and redraws on the main thread. DOWNLOADING
     * updates are dropped while the host is being dragged. When the game has an id, unfinished
     * updates must carry it as task key. Finished updates may come from any task and are matched
     * by package name and license md5 below.
     */
    public final void subscribeDownloadInfo() {
        downloadInfoDisposable = RxBus.getInstance()
                .toObservable(DownloadInfo.class)
                .subscribe(new Consumer<DownloadInfo>() {
                    @Override
                    public void accept(@NonNull final DownloadInfo info) throws Exception {
                        if (info == null || game == null) {
                            return;
                        }
                        int state = info.getState();
                        if (state == DownloadInfo.DOWNLOADING) {
                            if (basicActivity != null && basicActivity.isDragging()) {
                                return;
                            }
                            if (!TextUtils.isEmpty(game.getId())) {
                                if (!game.getId().equals(info.getTaskKey())) {
                                    return;
                                }
                            }
                        }
                        if (state != DownloadInfo.FINISH && !TextUtils.isEmpty(game.getId())) {
                            if (!game.getId().equals(info.getTaskKey())) {
                                return;
                            }
                        }
                        String targetGamePkg = info.getPackageName();
                        String targetPkg = game.getPackageName();
                        String licenseMd5 = info.getLicenseMd5();
                        String targetLicenseMd5 = game.getLicenseMd5();
                        // An update without a package name can only be matched by task key, and a
                        // match resets to the default look.
                        if (TextUtils.isEmpty(targetGamePkg)) {
                            String downloadKey = info.getTaskKey();
                            if (!TextUtils.isEmpty(downloadKey)) {
                                if (downloadKey.equals(game.getId())) {
                                    showDefaultState();
                                }
                            }
                            return;
                        } else {
                            if (!TextUtils.isEmpty(targetGamePkg)) {
                                if (targetGamePkg.equals(targetPkg)) {
                                    // A removed task for this package resets the look.
                                    if (state == DownloadInfo.REMOVED) {
                                        showDefaultState();
                                        return;
                                    }
                                    if (showPlayingStateFlag()) {
                                        return;
                                    }
                                }
                            }
                        }
                        // Package names are compared ignoring case. When both license md5 values
                        // are present they must match too, so another build of the same package is
                        // ignored. Example: a finished task from another listing with the same
                        // package and license redraws this button with that task.
                        if (!TextUtils.isEmpty(targetPkg)) {
                            if (targetPkg.equalsIgnoreCase(targetGamePkg)) {
                                if (!TextUtils.isEmpty(targetLicenseMd5) && !TextUtils.isEmpty(licenseMd5)) {
                                    if (!targetLicenseMd5.equalsIgnoreCase(licenseMd5)) {
                                        return;
                                    }
                                }
                                // Updates may arrive on download threads, and the view is touched
                                // only on the main thread.
                                if (Looper.myLooper() != Looper.getMainLooper()) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshView(info);
                                        }
                                    });
                                } else {
                                    refreshView(info);
                                }
                            }
                        }
                    }
                });

        // Every sandbox config callback redraws 3 s later through refreshView(null), that is,
        // without a task.
        sandboxListener = new ConfigChangeNotifier.ConfigChangeListener() {
            @Override
            public void onChanged() {
                refreshDelayed();
            }

            @Override
            public void onUpdated() {
                refreshDelayed();
            }

            @Override
            public void onReset() {
                refreshDelayed();
            }

            @Override
            public void onCleared() {
                refreshDelayed();
            }

            @Override
            public void onRefresh() {
                refreshDelayed();
            }

            private void refreshDelayed() {
                DownloadButton.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshView(null);
                    }
                }, 3000);
            }
        };

    }

    /**
     * Keeps reservation state in step across buttons for the same game id, including the event
     * this button posts itself in subscribeGame.
     */
    public final void subscribeGameSubscribe() {
        subscribeEventDisposable = RxBus.getInstance()
                .toObservable(SubscribeEvent.class)
                .subscribe(new Consumer<SubscribeEvent>() {
                    @Override
                    public void accept(final SubscribeEvent event) throws Exception {
                        if (game == null || TextUtils.isEmpty(game.getId()))
                            return;
                        if (!game.getId().equals(event.getId()))
                            return;
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    game.setSubscribed(event.getSubscribed());
                                    refreshView(null);
                                }
                            });
                        } else {
                            game.setSubscribed(event.getSubscribed());
                            refreshView(null);
                        }
                    }
                });
    }

    /**
     * Shows verification, extraction and ready-to-install steps for this package and license.
     * Verifying and extracting disable taps until a ready or installed event, or a detach, turns
     * them back on. Sandbox taps keep their label during those steps.
     */
    public final void subscribeInstallProgress() {
        installProgressDisposable = RxBus.getInstance()
                .toObservable(InstallProgressEvent.class)
                .subscribe(new Consumer<InstallProgressEvent>() {
                    @Override
                    public void accept(@NonNull final InstallProgressEvent event) throws Exception {
                        if (game == null || TextUtils.isEmpty(game.getPackageName()))
                            return;
                        String targetPkg = game.getPackageName();

                        if (!targetPkg.equalsIgnoreCase(event.getPackageName())) {
                            return;
                        }
                        String targetLicenseMd5 = game.getLicenseMd5();
                        if (!TextUtils.isEmpty(targetLicenseMd5) && !TextUtils.isEmpty(event.getLicenseMd52())) {
                            if (!targetLicenseMd5.equalsIgnoreCase(event.getLicenseMd52())) {
                                return;
                            }
                        }
                        // Clears the accelerate layout before any label change.
                        resetLayoutParams();

                        if (showPlayingStateFlag()) {
                            return;
                        }
                        switch (event.getState()) {
                            case InstallProgressEvent.VERIFYING:
                                if (!isSandBoxClick) {
                                    titleText.setText(R.string.verification_in_progress);
                                }
                                setEnabled(false);
                                break;
                            case InstallProgressEvent.EXTRACTING:
                                if (!isSandBoxClick) {
                                    titleText.setText("解压中");
                                }
                                setEnabled(false);
                                break;
                            // Ready and installed both show the install look with a full 100-unit
                            // bar. The max is reset because a task may have left it at the byte
                            // total.
                            case InstallProgressEvent.INSTALL_READY:
                            case InstallProgressEvent.INSTALLED:
                                changeProgressDrawable(installDrawable);
                                titleText.setText(R.string.install);
                                progressBar.setMax(100);
                                progressBar.setSecondaryProgress(100);
                                setEnabled(true);
                                break;
                        }
                    }
                });
    }

    /**
     * Not just a query. For an H5 game with a download URL outside detail screens, it switches the
     * view to the playing look and returns true; otherwise it only resets the layout.
     */
    public final boolean showPlayingStateFlag() {
        resetLayoutParams();
        boolean flag = false;
        if (isH5Playable() && !isInDetail) {
            titleText.setText(R.string.start_playing);
            changeProgressDrawable(startPlayDrawable);
            progressBar.setSecondaryProgress(100);
            flag = true;
        }
        return flag;
    }

    private void refreshDownloadState() {
        refreshView(getDownloadInfo());
    }

    /**
     * True when the game has a download URL, is not present, and has no task or a removed one;
     * setVideoAdPicIcon shows the play icon only then.
     */
    public boolean isDownloadState() {
        if (game != null && !TextUtils.isEmpty(game.getDownA()) && !isInstalledOrSandboxed()) {
            DownloadInfo downloadInfo = getDownloadInfo();
            if (downloadInfo == null)
                return true;
            if (downloadInfo.getState() == DownloadInfo.REMOVED)
                return true;
        }
        return false;
    }

    /**
     * Redraws 200 ms after an event for this package; postDelayed also puts the redraw on the main
     * thread.
     */
    private void onPackageEvent(PackageEvent event) throws Exception {
        if (event == null || game == null
                || TextUtils.isEmpty(event.getPackageName())) {
            return;
        }

        if (event.getPackageName().equals(game.getPackageName())) {
            postDelayed(() -> refreshDownloadState(), 200);
        }
    }

    /**
     * Matches by package name when both sides have one, otherwise by game id. The paid game drops
     * its pay look after a 200 ms delayed redraw.
     */
    private void onPayResult(PayResultEvent event) throws Exception {
        if (event == null || event.getGame() == null || game == null) {
            return;
        }

        if (!TextUtils.isEmpty(game.getPackageName()) && !TextUtils.isEmpty(event.getGame().getPackageName())) {
            if (Objects.equals(event.getGame().getPackageName(), game.getPackageName())) {
                game.setNeedPay(false);
                postDelayed(() -> refreshDownloadStateDelayed(), 200);
            }
        } else if (Objects.equals(game.getId(), event.getGame().getId())) {
            game.setNeedPay(false);
            postDelayed(() -> refreshDownloadState(), 200);
        }
    }

    private void refreshDownloadStateDelayed() {
        refreshView(getDownloadInfo());
    }

    /**
     * Redraws on every package add, remove or change, not only this game's. On add with
     * auto-delete enabled, deletes the downloaded package of the game DownloadHelper maps to that
     * package and shows the deleted-package toast.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshView(getDownloadInfo());
            if (externalListener != null) {
                externalListener.onDownloadInfoChanged(getDownloadInfo());
            }

            // Only package additions can trigger the auto-delete below.
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                String packageName = null;
                try {
                    // The package name is the scheme-specific part of the package: URI; a missing
                    // URI is caught, and the empty name ends the handler.
                    packageName = intent.getData().getSchemeSpecificPart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(packageName))
                    return;

                if (PreferenceStore.getInstance().isAutoDelApk()) {
                    DownloadHelper downloadHelper = DownloadHelper.getInstance();
                    BeanGame game = downloadHelper.getGame(packageName);
                    if (game != null) {
                        DownloadInfo task = downloadHelper.getDownloadByKey(game.getId());
                        if (task.getTargetPath() != null) new File(task.getTargetPath()).delete();
                        String title = game.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            String text = String.format(DownloadButton.this.getContext().getString(R.string.installation_package_deleted), title);
                            ToastUtils.showToast(context, text);
                        }
                    }
                }
            }
        }
    };

    /**
     * RxBus payload for the install steps of one package and license, consumed by
     * subscribeInstallProgress.
     */
    public static class InstallProgressEvent {
        /**
         * Step codes. INSTALL_READY and INSTALLED lead to the same look.
         */
        public static final int VERIFYING = 1;
        public static final int INSTALL_READY = 2;
        public static final int EXTRACTING = 3;
        public static final int INSTALLED = 4;

        public String packageName;
        public String licenseMd5;

        public void setLicenseMd5(String licenseMd5) {
            this.licenseMd5 = licenseMd5;
        }

        public int state;

        public InstallProgressEvent(String packageName, String licenseMd5, int state) {
            this.packageName = packageName;
            this.licenseMd5 = licenseMd5;
            this.state = state;
        }

        public String getPackageName() {
            return packageName;
        }

        /**
         * Returns licenseMd5, which subscribeInstallProgress compares ignoring case.
         */
        public String getLicenseMd52() {
            return licenseMd5;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * RxBus payload carrying a game id and its reservation flag, posted by subscribeGame and read
     * by subscribeGameSubscribe.
     */
    public static class SubscribeEvent {
        /**
         * Also compared with BeanGame.getSubscribed.
         */
        public static final int UNSUBSCRIBED = 0;
        public static final int SUBSCRIBED = 1;

        public String id;
        public int subscribed;

        public SubscribeEvent(String id, int subscribed) {
            this.id = id;
            this.subscribed = subscribed;
        }

        public String getId() {
            return id;
        }

        public int getSubscribed() {
            return subscribed;
        }
    }

    /**
     * Tap entry. Global button states 1 and 2 ignore taps, and unpaid games open the pay dialog.
     * Sandbox and assist-room games mark the tap for the sandbox. Packages already present then go
     * to the open dialog, and the rest go to handleClick.
     */
    @Override
    public void onClick(View v) {
        if (game != null) {
            switch (AppConfig.getInstance().getButtonState()) {
                case 1:
                case 2:
                    return;
            }
            if (game.isNeedPay()) {
                showPayDialog();
                return;
            }
        }

        if (game == null) {
            ToastUtils.showToast(activity, getContext().getString(R.string.installation_information_is_empty));
            return;
        }
        if (game.getAddSandbox() == 2 || type == TYPE_ASSIST_ROOM) {
            isSandBoxClick = true;
        }
        if (isInstalledOrSandboxed()) {
            showOpenDialog();
        } else {
            handleClick();
        }
    }

    /**
     * True when the package is present but older than the server, and the downloaded APK is not
     * the server version, so an update download is due. It calls showPlayingStateFlag, which may
     * switch the view to the playing look.
     */
    public boolean isUpdateStates() {
        return game != null && !TextUtils.isEmpty(game.getPackageName()) && isInstalledOrSandboxed() && needsUpdateOrInstall() &&
                !showPlayingStateFlag() && getDownloadedVersion() != getNewestVersion();
    }

    /**
     * Handles taps on games that are not present, checked in order: login, the two mini-game
     * classids, reservation, H5 play, a missing package name, an installed sandbox game, then
     * download.
     */
    public final void handleClick() {
        //登录控制没有登录 则跳转到登录页面
        if (isLoginRequired && !UserSession.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        if (game != null && "120".equals(game.getClassid())) { //属于小游戏的时候直接运行 不必要检测各种东西
            //启动小游戏
            QQMiniGameManager.get().startMiniAppById(activity, game.getAppId() + "");
            return;
        } else if (game != null && "130".equals(game.getClassid())) { //属于微信小游戏的时候直接运行 不用检测别的东西
            WeChatGameManager.INSTANCE.startWxGame(activity, game);
            return;
        }

        // For state "2", a sandbox tap stops here. Without a download URL the tap only reserves;
        // subscribeGame(false) returns at once, so an already reserved game does nothing. With a
        // URL it reserves when not yet reserved, then goes on to download.
        if (isStateReady()) {
            if (isSandBoxClick) {
                return;
            }
            if (TextUtils.isEmpty(game.getDownA())) {
                if (game.getSubscribed() == SubscribeEvent.SUBSCRIBED) {
                    subscribeGame(false);
                } else {
                    subscribeGame(true);
                }
                return;

            } else {
                if (game.getSubscribed() != SubscribeEvent.SUBSCRIBED) {
                    subscribeGame(true);
                } else {
                    subscribeGame(false);
                }
            }
        }

        if (!TextUtils.isEmpty(game.getH5Url())) {
            if (isInDetail) {
                if (TextUtils.isEmpty(game.getDownA())) {
                    openH5Game(); //H5游戏的直接进行游戏
                    return;
                }
            } else { //不在详情页面下载的逻辑
                if (TextUtils.isEmpty(game.getDownA())) {
                    openH5Game();
                    return;
                } else if (!isInstalledOrSandboxed()) {
                    openH5Game(); //H5游戏的直接进行游戏
                    return;
                }
            }
        }

        // Without a package name there is nothing to install or track, so the detail page opens
        // instead.
        if (TextUtils.isEmpty(game.getPackageName())) {
            GameDetailActivity.start(activity, game);
            return;
        }
        DownloadInfo downloadInfo = getDownloadInfo();
        // A sandbox game already installed on the device is requested with no file.
        // installInSandbox accepts that only when the installed version equals the server version.
        if (AppInfoUtils.isInstalled(activity, game.getPackageName())) {
            if (game.getAddSandbox() == 2) {
                if (downloadInfo == null) {
                    downloadInfo = DownloadHelper.createDownloadInfo(game);
                }
                RxBus.getInstance().post(new InstallRequestEvent(downloadInfo, null));
                return;
            }
        }
        startDownload(downloadInfo);
    }

    /**
     * Builds a task from the game when none exists. Posts a request with no file when
     * the installed version (AppUtils.getAppVersionCode) matches the server version code, and with the downloaded APK when that APK
     * is current. Otherwise it falls back to the download-state handling.
     */
    public final void installOrOpenSandbox() {
        DownloadInfo downloadInfo = getDownloadInfo();
        if (downloadInfo == null) {
            downloadInfo = DownloadHelper.createDownloadInfo(game);
        }
        // Example: installed version 12 against server 12 posts a request without a file, which
        // copies the installed package into the sandbox.
        if (AppUtils.getAppVersionCode(game.getPackageName()) == getNewestVersion()) {
            InstallRequestEvent event = new InstallRequestEvent(downloadInfo, null);
            RxBus.getInstance().post(event);
        }
        // 若服务器新版本已经下载，则直接安装新版本
        else if (getDownloadedVersion() == getNewestVersion()) {
            File apkFile = ApkFileUtils.toApkFile(getFileAbsolutePath());
            if (apkFile != null) {
                InstallRequestEvent event = new InstallRequestEvent(downloadInfo, apkFile);
                RxBus.getInstance().post(event);
                return;
            } else {
                handleDownloadStatus(getDownloadInfo());
                return;
            }
        } else {
            handleDownloadStatus(getDownloadInfo());
        }
    }

    /**
     * Needs a FragmentActivity host, as the dialog is a fragment.
     */
    public final void showPayDialog() {
        // Asks for login first with a plain start, not for a result.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }
        new GamePayDialog(game).show(((FragmentActivity) activity).getSupportFragmentManager(), "GamePayDialog");
    }

    /**
     * Only reserving sends a request. false returns at once, so the API is always called with 1.
     */
    public final void subscribeGame(final boolean subscribe) {
        if (!subscribe) {
            return;
        }
        if (game == null) {
            ToastUtils.showToast(activity, getContext().getString(R.string.game_information_is_empty));
            return;
        }
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        LoadingHelper.show(activity);
        GameApi.getService().subscribeGame(game.getId(), subscribe ? 1 : -1, activity, new ApiCallback<JBeanGameSubscribe>() {
            @Override
            public void onOk(JBeanGameSubscribe jBeanGameSubscribe) {
                LoadingHelper.dismiss();
                // A wxstatus of 1 shows the success dialog with the server's wxinfo text;
                // otherwise the server message is toasted.
                if (subscribe && jBeanGameSubscribe.getData() != null && jBeanGameSubscribe.getData().getWxstatus() == 1) {
                    SubscribeSuccessDialog dialog = new SubscribeSuccessDialog(activity);
                    dialog.setMsg(jBeanGameSubscribe.getData().getWxinfo());
                    dialog.show();
                } else {
                    ToastUtils.showToast(activity, jBeanGameSubscribe.getMsg());
                }
                // Local state, this view and other buttons for the same game update only after the
                // server accepts.
                game.setSubscribed(subscribe ? SubscribeEvent.SUBSCRIBED : SubscribeEvent.UNSUBSCRIBED);
                refreshView(null);
                RxBus.getInstance().post(new SubscribeEvent(game.getId(), game.getSubscribed()));
            }

            @Override
            public void onNg(int code, String msg) {
                LoadingHelper.dismiss();
                ToastUtils.showToast(activity, msg);
            }
        });
    }

    /**
     * Opens in this order. The sandbox splash comes first, when sandbox open is 1, a copy is in
     * the sandbox, and the tap is not a plain detail-screen tap. Next is the accelerate screen
     * when acceleration is on. Otherwise the package's launch intent is used.
     */
    public final void launchGameOrSplash() {

        if (game.getIsSandboxOpen() == 1 && SandboxMagic.INSTANCE.isInSandbox(game.getPackageName()) && (!isInDetail || isSandBoxClick)) {
            SandBoxSplashActivity.Companion.start(activity, game.getPackageName(), game.getTitle());
            isSandBoxClick = false;
            return;
        }

        if (AppConfig.getInstance().getAccelerateState() == 1
                && AppConfig.getInstance().isAccelerateEnabled()) {
            GameAccelerateActivity.Companion.start(activity, game);
            return;
        }

        try {
            // getLaunchIntentForPackage returns null for a package without a launcher entry; the
            // resulting exception is caught and only logged. NEW_TASK lets the start work from a
            // non-Activity context.
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(game.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only list usage is resized. It happens only once the view has layout params from its parent
     * and the height differs, which avoids needless layout passes.
     */
    public final void applyHeight() {
        if (!isResize)
            return;
        if (!isInDetail) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null && layoutParams.height != heightPx) {
                layoutParams.height = heightPx;
                requestLayout();
            }
        }
    }

    /**
     * Not redrawn here, so set it before init for the first draw to use it.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Redraws so the size suffix follows the new mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
        refreshView(getDownloadInfo());
    }

    public void setDownloadText(String downloadText) {
        if (!TextUtils.isEmpty(downloadText))
            this.downloadText = downloadText;
    }

    public interface ProgressListener {
        void onProgress(String percent);
    }

    public void setOnProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Writes max to the primary progress, filling that layer; the visible fill is the secondary
     * progress. The listener gets secondary divided by max: 30 of 120 gives 25%, and max 0 gives
     * 0%.
     */
    public final void updateProgress(int max) {
        progressBar.setProgress(max);
        if (progressListener != null) {
            if (max == 0)
                progressListener.onProgress("0%");
            else {
                float progress = progressBar.getSecondaryProgress() / (max * 1.0f);
                String percent = getPercent(progress, 0);
                progressListener.onProgress(percent);
            }
        }
    }

    public void setOnClickDownloadListener(ClickDownloadListener listener) {
        this.clickListener = listener;
    }

    /**
     * Hides both the label and its overlay copy, since the overlay would otherwise still draw the
     * text.
     */
    public void setHideText(boolean hideText) {
        isHideText = hideText;
        titleText.setVisibility(hideText ? GONE : VISIBLE);
        clipTextView.setVisibility(hideText ? GONE : VISIBLE);
    }

    /**
     * Stored as continueDrawable for NONE and PAUSE tasks; when it is null those states fall back
     * to the downloading drawable.
     */
    public void setLayerListPauseDrawable(Drawable pauseDrawable) {
        this.continueDrawable = pauseDrawable;
    }

    public void setTextSize(float textSize) {
        titleText.setTextSize(textSize);
        clipTextView.setTextSize(textSize);
    }

    public interface DownloadStateListener {
        void onDownloadInfoChanged(DownloadInfo info);
    }

    public interface ClickDownloadListener {
        void onClick();
    }

    /**
     * The flag holds only when the picture or video ad config is enabled with a non-empty URL;
     * otherwise it is forced off.
     */
    public void setIsShowVideoAdIcon(boolean isShowVideoAdIcon) {
        boolean isHMAdPic = VideoAdConfig.enabled && !TextUtils.isEmpty(VideoAdConfig.adUrl);
        boolean isHMAdVideo = VideoAdSettings.enabled && !TextUtils.isEmpty(VideoAdSettings.adUrl);
        if (isHMAdPic || isHMAdVideo) {
            isShowVideoAd = isShowVideoAdIcon;
        } else {
            isShowVideoAd = false;
        }
    }

    /**
     * The play icon shows only when the ad flag is set and the game is still in a state to
     * download.
     */
    public void setVideoAdPicIcon() {
        if (isShowVideoAd) {
            if (isDownloadState()) {
                playIcon.setVisibility(VISIBLE);
            } else {
                playIcon.setVisibility(GONE);
            }
        } else {
            playIcon.setVisibility(GONE);
        }
    }
}
