/*
 * Turns an SDK page request into an ACTION_VIEW intent for the request's "url" extra and starts it
 * from the given context.
 */
package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.qqmini.sdk.launcher.ui.MiniFragmentLauncher;

/**
 * Opens an SDK page; the browser page shows the intent's "url" in a browser.
 */
public class FragmentLaunchHelper {
    public static void start(Context context, Intent intent, MiniFragmentLauncher.FragmentType type) {
        // FRAGMENT_BROWSER is the only page type
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("url")));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(view);
    }
}
