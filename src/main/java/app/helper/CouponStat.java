package app.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.appinfo.AppInfoUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import util.DialogUtils;

/**
 * The installed copy of a game is signed by someone else, so the site's build cannot be installed
 * over it: the user is asked to uninstall it, and once it is gone the action goes on.
 */
public class CouponStat {
    private static final CouponStat instance = new CouponStat();

    public static CouponStat getInstance() {
        return instance;
    }

    public void check(Activity activity, String packageName, Function0<Unit> then) {
        DialogUtils.showConfirm(activity, "已安装的版本与本站版本签名不一致，需卸载后才能安装，是否卸载？", (dialog, which) -> {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            Context app = activity.getApplicationContext();
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getData() == null || !packageName.equals(intent.getData().getSchemeSpecificPart())) return;
                    app.unregisterReceiver(this);
                    then.invoke();
                }
            }, filter);
            AppInfoUtils.uninstallApp(activity, packageName);
        });
    }

    public void tryShowCoupon(Activity activity, String packageName, Function0<Unit> then) {
        check(activity, packageName, then);
    }
}
