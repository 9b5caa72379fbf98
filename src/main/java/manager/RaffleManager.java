/*
 * Shows a mini app's raffle outcome and tells the game how it ended. showFailView lays a
 * full-screen fail view over the attached activity and drops any earlier ad. It then loads a
 * rewarded ad with mIsPreloadAd set, so that ad is kept rather than shown. A later loadRewardedAd
 * call, with the flag already cleared, shows its ad as soon as it loads, or toasts when none came.
 * When a shown ad completes, the fail view is removed and the game gets "again". showSuccessDialog
 * keeps the prize URL and opens the dialog in the activity's current orientation.
 */
package manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.core.proxy.AdProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import qm_m.qm_a.qm_b.qm_a.raffle.RaffleFailView;
import qm_m.qm_a.qm_b.qm_a.raffle.RaffleSuccessDialog;
import uiutil.ToastUtil;

/**
 * Shows a mini app's raffle outcome: the fail view, whose rewarded ad buys another try, or the success dialog,
 * whose prize page opens in the browser. The game is told how the raffle ended.
 */
public class RaffleManager {
    /**
     * The log tag used by report.
     */
    public static String TAG = "RaffleManager";

    /**
     * Carries no methods; the view and dialog that receive one cast it to its Impl to reach the
     * manager.
     */
    public interface OnRaffleFailListener {
    }

    public interface OnRaffleSuccessListener {
    }

    /** The fail view's listener; the view's click handler reaches the manager through it. */
    public static class RaffleFailListenerImpl implements OnRaffleFailListener {
        public final RaffleManager manager;

        public RaffleFailListenerImpl(RaffleManager manager) {
            this.manager = manager;
        }
    }

    /** The success dialog's listener; the dialog's click handlers reach the manager through it. */
    public static class RaffleSuccessListenerImpl implements OnRaffleSuccessListener {
        public final RaffleManager manager;

        public RaffleSuccessListenerImpl(RaffleManager manager) {
            this.manager = manager;
        }
    }

    public final IMiniAppContext mMiniAppContext;
    /**
     * Set by each showSuccessDialog call, replacing the previous URL.
     */
    public String raffleUrl;
    /**
     * The most recent fail view; each showFailView replaces it, and a completed ad removes it from
     * its parent.
     */
    public RaffleFailView failView;
    /** The loaded rewarded ad, or null. */
    public AdProxy.RewardedAd mRewardedAd;
    /**
     * Cleared with each new fail view and set once an ad is shown.
     */
    public boolean mIsAdUsed;
    /** A load started without a tap: its ad waits for the tap instead of showing at once. */
    public boolean mIsPreloadAd;

    public RaffleManager(IMiniAppContext miniAppContext) {
        mMiniAppContext = miniAppContext;
    }

    public void showFailView() {
        Activity activity = mMiniAppContext.getAttachedActivity();
        failView = new RaffleFailView(activity, new RaffleFailListenerImpl(this));
        activity.addContentView(failView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        report("xiaoyouxi_fail", "expo");
        mIsAdUsed = false;
        // Any ad left over from an earlier fail view is dropped, so the ad stored by this preload
        // belongs to this view.
        releaseRewardedAd();
        mIsPreloadAd = true;
        loadRewardedAd(activity);
    }

    public void showSuccessDialog(String url) {
        raffleUrl = url;
        Activity activity = mMiniAppContext.getAttachedActivity();
        // Read at show time, so the dialog follows the orientation the activity has now.
        boolean landscape = activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        new RaffleSuccessDialog(activity, landscape, new RaffleSuccessListenerImpl(this)).show();
        report("xiaoyouxi_choujiang", "expo");
    }

    public static boolean isNetworkUnavailable(RaffleManager manager, Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // True when there is no connectivity service, no active network, or the active network is
        // not connected.
        return info == null || !info.isConnected();
    }

    public void showToast(Context context, String msg) {
        ToastUtil.show(context, msg);
    }

    public void loadRewardedAd(Context context) {
        AdProxy.loadRewardedAd(context, ad -> {
            // The flag is read and cleared when the ad arrives, so only the first load after
            // showFailView stays silent, whether or not an ad came.
            boolean preload = mIsPreloadAd;
            mIsPreloadAd = false;
            mRewardedAd = ad;
            if (preload) {
                return;
            }
            if (ad != null) {
                showRewardedAd(context);
            } else {
                showToast(context, context.getString(R.string.mini_sdk_game_raffle_no_ad));
            }
        });
    }

    /** A watched ad ends the fail view and lets the game raffle again. */
    public void showRewardedAd(Context context) {
        mIsAdUsed = true;
        // The completion callback casts the fail view's parent to ViewGroup, so the view must
        // still be attached at that point.
        mRewardedAd.show(mMiniAppContext.getAttachedActivity(), () -> {
            ((ViewGroup) failView.getParent()).removeView(failView);
            notifyGame("again");
        });
    }

    public void releaseRewardedAd() {
        mRewardedAd = null;
    }

    /** Tells the game how the raffle ended: "close" or "again". */
    public void notifyGame(String result) {
        // Sent to the game as the "onRaffleResult" event with the given result string.
        mMiniAppContext.notifyGame("onRaffleResult", result);
    }

    /** The SDK's usage report; there is no report server here, so it goes to the log. */
    public void report(String key, String op) {
        QMLog.d(TAG, "report " + key + " " + op);
    }
}
