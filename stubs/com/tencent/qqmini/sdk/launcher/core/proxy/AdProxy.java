// Stand-in for the QQ mini-game SDK's ad part (com.tencent.qqmini), which cannot be had here. There is no ad
// network, so a rewarded ad never loads: every load answers null.
package com.tencent.qqmini.sdk.launcher.core.proxy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

public class AdProxy {
    public interface RewardedAd {
        void show(Activity activity, Runnable onRewarded);
    }

    public static void loadRewardedAd(Context context, ValueCallback<RewardedAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(null));
    }
}
