/*
 * Answers connectivity checks for an activity; checkNetwork and isWifi both read activeNetwork,
 * which returns the ConnectivityManager's active network only while it is connected and null
 * otherwise.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.utils.ToastUtils;

public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as no network instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network still connecting counts as none, so both public checks report false for it.
        return info != null && info.isConnected() ? info : null;
    }

    /** True when a network is connected; otherwise false, with a toast when showTip is set. */
    public static boolean checkNetwork(Activity activity, boolean showTip) {
        if (activeNetwork(activity) != null) return true;
        if (showTip) ToastUtils.show(activity, "网络未连接，请检查网络设置");
        return false;
    }

    public static boolean isWifi(Activity activity) {
        NetworkInfo info = activeNetwork(activity);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
