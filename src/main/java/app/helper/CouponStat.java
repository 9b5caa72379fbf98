/*
 * Logs the outcomes of gift-card and coupon claims through one private track method, which always
 * writes a log line and shows a toast only when the message is non-empty. A card claim with no
 * server message gets a string chosen by its type. check asks the user to confirm an uninstall. On
 * confirm it registers a package-removed receiver on the application context, then starts the
 * uninstall, and runs the continuation once the named package is reported gone.
 */
package app.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import app.appinfo.AppInfoUtils;
import app.utils.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import util.DialogUtils;

/**
 * The outcomes of gift-card and coupon claims: each is logged, and the user is told the reason of a
 * failed claim where the claim itself shows nothing. Before a download over an installed copy signed by someone
 * else, the user is asked to uninstall it, and once it is gone the action goes on.
 */
public class CouponStat {

    private static final String TAG = "CouponStat";
    /** Card outcome: the game is not installed (any other: the user has no sub-account for it). */
    public static final int CARD_NOT_INSTALLED = 1;

    /**
     * One eager instance; getInstance and get return the same object.
     */
    private static final CouponStat INSTANCE = new CouponStat();

    public static CouponStat getInstance() {
        return INSTANCE;
    }

    public static CouponStat get() {
        return INSTANCE;
    }

    /** Counts a showing of the coupons on offer (the home screen's first-charge coupons). */
    public void showCouponList(Activity activity) {
        // Type 0, no game and a null message, so this is only logged and never toasted.
        track(activity, "coupon_list", 0, null, null);
    }

    public void trackCard(Activity activity, BeanGame game, int type) {
        // CARD_NOT_INSTALLED picks the install-first text and any other type the no-sub-account
        // text. With a null activity the message is null, so track only logs and never toasts with
        // a null activity.
        track(activity, "card", type, game, activity == null ? null
                : activity.getString(type == CARD_NOT_INSTALLED ? R.string.card_install_first : R.string.no_xiaohao_for_game));
    }

    /**
     * The server's message is shown as it comes; a null or empty one is only logged.
     */
    public void trackCardError(Activity activity, BeanGame game, int type, String msg) {
        track(activity, "card", type, game, msg);
    }

    /** Coupon messages come empty where the caller has told the user already. */
    public void trackCoupon(Activity activity, int type, BeanGame game, String msg) {
        track(activity, "coupon", type, game, msg);
    }

    private void track(Activity activity, String kind, int type, BeanGame game, String msg) {
        // A missing game logs its id as null, e.g. "coupon_list 0 game=null null".
        Log.i(TAG, kind + " " + type + " game=" + (game == null ? null : game.getId()) + " " + msg);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(activity, msg);
        }
    }

    public void check(Activity activity, String packageName, Function0<Unit> then) {
        // Nothing is registered or uninstalled unless the user confirms.
        DialogUtils.showConfirm(activity, "已安装的版本与本站版本签名不一致，需卸载后才能安装，是否卸载？", (dialog, which) -> {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            Context app = activity.getApplicationContext();
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Removals of other packages are ignored and leave the receiver registered.
                    // The first match unregisters it before running then, so then runs at most
                    // once per confirm.
                    if (intent.getData() == null || !packageName.equals(intent.getData().getSchemeSpecificPart())) return;
                    app.unregisterReceiver(this);
                    then.invoke();
                }
            }, filter);
            // Started only after the receiver is in place, so the removal broadcast cannot arrive
            // before anyone listens for it.
            AppInfoUtils.uninstallApp(activity, packageName);
        });
    }

    /**
     * Goes straight to check with the same arguments.
     */
    public void tryShowCoupon(Activity activity, String packageName, Function0<Unit> then) {
        check(activity, packageName, then);
    }
}
