/*
 * Handles a click on the raffle failure view's watch-ad button. The button is disabled for a
 * second. If the owner has a raffle-fail listener, the click either shows a no-network toast or
 * shows, resets or reloads the RaffleManager's rewarded ad, then reports the click. The listener
 * is cast to RaffleFailListenerImpl to reach that manager.
 */
package qm_m.qm_a.qm_b.qm_a.raffle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import manager.RaffleManager;
import manager.RaffleManager.RaffleFailListenerImpl;

import callback.FailButtonEnabler;

public class RaffleFailClickListener implements View.OnClickListener {

    public final RaffleFailView owner;
    public final ImageView button;

    public RaffleFailClickListener(RaffleFailView owner, ImageView button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // block repeated clicks for a second
        FailButtonEnabler enabler = new FailButtonEnabler(owner, button);
        // The button is disabled even when there is no listener; FailButtonEnabler, posted 1000 ms
        // later, re-enables it.
        button.setClickable(false);
        ThreadManager.getUIHandler().postDelayed(enabler, 1000L);
        RaffleManager.OnRaffleFailListener raffleListener = owner.raffleListener;
        if (raffleListener != null) {
            // The cast requires the owner's listener to be a RaffleFailListenerImpl.
            RaffleFailListenerImpl failListener = (RaffleFailListenerImpl) raffleListener;
            String tag = RaffleManager.TAG;
            QMLog.d(tag, "onRaffleFailListener onWatchAd");
            Context attachedActivity = failListener.manager.mMiniAppContext.getAttachedActivity();
            if (RaffleManager.isNetworkUnavailable(failListener.manager, attachedActivity)) {
                failListener.manager.showToast(attachedActivity,
                        attachedActivity.getResources().getString(R.string.mini_sdk_game_raffle_no_network));
                QMLog.e(tag, "onRaffleFailListener onWatchAd no network");
            } else {
                RaffleManager manager = failListener.manager;
                // An ad can be shown only if it is loaded and not yet used; otherwise it is
                // released and handled below.
                boolean isValid = !manager.mIsAdUsed && manager.mRewardedAd != null;
                QMLog.d(tag, "clickRewardedAd isValid:" + isValid + ";mIsPreloadAd:" + manager.mIsPreloadAd);
                if (isValid) {
                    manager.showRewardedAd(attachedActivity);
                } else {
                    // Read before releaseRewardedAd runs, so the branch below follows the preload
                    // state at click time.
                    boolean wasPreloading = manager.mIsPreloadAd;
                    manager.releaseRewardedAd();
                    // If a preload was under way, only the flag is cleared and no new load starts;
                    // otherwise a fresh load begins.
                    if (wasPreloading) {
                        manager.mIsPreloadAd = false;
                    } else {
                        manager.loadRewardedAd(attachedActivity);
                    }
                }
                // Reported only on the network-available path; the no-network path returns after
                // the toast without reporting.
                failListener.manager.report("xiaoyouxi_fail_reward_video", "clk");
            }
        }
    }
}
