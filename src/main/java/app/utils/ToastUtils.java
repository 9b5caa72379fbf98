/*
 * Keeps the last toast in a static field: show cancels it before making the next one, so rapid
 * messages replace each other instead of queueing.
 */
package app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages; a new one replaces the one still showing.
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        cancel();
        // Using the application context keeps the toast from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
