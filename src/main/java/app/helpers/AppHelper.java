/*
 * Static steps called by the main screen. One opens a push ad's link inside the app, one is a
 * post-layout hook that does nothing, and one gives the fixed answer that categories open as a
 * separate screen.
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanPushAd;

import app.utils.ActivityLauncher;

/**
 * App-wide steps of the main screen.
 */
public class AppHelper {

    /** Opens the screen that a push ad links to, inside this app. */
    public static void handlePushAd(Activity activity, BeanPushAd pushAd) {
        // A missing ad or an empty URL is ignored.
        if (pushAd == null || TextUtils.isEmpty(pushAd.getUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushAd.getUrl()));
        // Restricting the intent to this app's package means only this app's own activities can
        // handle the URL; no browser or other app is offered.
        intent.setPackage(activity.getPackageName());
        ActivityLauncher.startIntent(activity, intent);
    }

    /** Work due once the main screen is laid out: none beyond what the main screen runs itself. */
    public static void onMainPostCreate(Activity activity) {
    }

    /** The rank tab holds no category page in this app, so categories always open as their own screen. */
    public static boolean isClassifyActivityMode() {
        return true;
    }
}
