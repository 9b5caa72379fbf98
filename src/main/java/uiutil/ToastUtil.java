/*
 * Wraps Toast.makeText in a task for ThreadManager's UI handler, so a call returns before the
 * toast is built.
 */
package uiutil;

import android.content.Context;
import android.widget.Toast;

import com.tencent.qqmini.sdk.core.manager.ThreadManager;

/**
 * Shows a short toast from any thread: it is always posted to the main thread.
 */
public class ToastUtil {
    public static void show(Context context, String msg) {
        // The posted task holds only the application context, not the caller's.
        final Context app = context.getApplicationContext();
        ThreadManager.getUIHandler().post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
    }
}
