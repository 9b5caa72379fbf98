/*
 * Screen starts here fail softly. startIntent checks that some app answers the intent; when none
 * does, it shows a toast and returns false. It also adds the new-task flag for non-Activity
 * contexts. The other starters build intents and either go through startIntent or make the same
 * check. The remaining methods are window-look and liveness checks that treat a null activity as
 * gone.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.a3733.gamebox.R;

/**
 * Starts screens and sets window looks for them.
 */
public class ActivityLauncher {

    private static final String TAG = "ActivityLauncher";

    /** An intent that no screen answers is reported to the user instead of crashing the caller. */
    public static boolean startIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        // With no handler found, startActivity would throw ActivityNotFoundException, so the user
        // gets a toast instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Log.w(TAG, "no screen for " + intent);
            ToastUtils.show(context, context.getString(R.string.link_cannot_open));
            return false;
        }
        // Android refuses to start a screen from an application or service context unless it opens
        // in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean startActivity(Activity activity, Class<?> cls) {
        // A null activity returns false without a toast, since there is no context to show one.
        return activity != null && startIntent(activity, new Intent(activity, cls));
    }

    public static boolean start(Activity activity, Class<?> cls) {
        return startActivity(activity, cls);
    }

    /** Dark status-bar text and icons for a light page, light ones for a dark page. */
    public static void setStatusBarDarkFont(Activity activity, boolean dark) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Reading the current flags and changing one bit keeps the other system UI flags as they
        // were.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    /** Opens the link in a browser; false (with a toast where asked) when no browser takes it. */
    public static boolean openBrowser(Activity activity, String url, boolean toastOnFail) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Unlike startIntent, this needs a non-null activity and never adds the new-task flag;
            // an empty url goes straight to the failure path.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return true;
            }
        }
        if (toastOnFail) {
            ToastUtils.show(activity, activity.getString(R.string.link_cannot_open));
        }
        return false;
    }

    /** No screen to show a dialog on: none, or one that is closing. */
    public static boolean isUnavailable(Activity activity) {
        // isDestroyed handles null first, so isFinishing is only called on a real activity.
        return isDestroyed(activity) || activity.isFinishing();
    }

    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isUnavailable(activity);
    }
}
