/*
 * Builds and shows AlertDialogs with OK and cancel buttons; showConfirm delegates to
 * showTitledConfirm with a null title, and both return a dialog already on screen.
 */
package util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirm dialogs: OK runs the listener, cancel just closes.
 */
public class DialogUtils {

    public static AlertDialog showConfirm(Activity activity, String msg, DialogInterface.OnClickListener onOk) {
        return showTitledConfirm(activity, null, msg, onOk);
    }

    public static AlertDialog showTitledConfirm(Activity activity, String title, String msg, DialogInterface.OnClickListener onOk) {
        // A null onOk, as PermissionHelper.showDeniedTip passes, leaves OK only closing the
        // dialog; cancel never has a listener.
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
