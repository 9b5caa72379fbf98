/*
 * Holds at most one progress dialog in a static field: show closes any earlier dialog before
 * opening a new one, and dismiss closes the dialog and forgets it.
 */
package app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The one loading indicator shown while a request runs.
 */
public class LoadingHelper {

    private static Dialog dialog;

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismiss();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        // Outside taps do not close the dialog but back still does; dismiss then finds it not
        // showing and only clears the field.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
