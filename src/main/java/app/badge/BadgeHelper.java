/*
 * Builds one broadcast intent with the count, the package name and, when the package has a launch
 * activity, that activity's class name, then sends it; clearBadge is a count of zero.
 */
package app.badge;

import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the app's launcher icon, sent with the launchers' badge broadcast.
 */
public class BadgeHelper {

    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void setBadgeCount(Context context, int count) {
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        // Negative counts are clamped, so -3 is sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // getLaunchIntentForPackage may return null, or an intent without a component; in either
        // case the class-name extra is left out.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        context.sendBroadcast(intent);
    }

    public static void clearBadge(Context context) {
        setBadgeCount(context, 0);
    }
}
