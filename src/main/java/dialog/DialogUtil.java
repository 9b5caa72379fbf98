/*
 * Wraps the message in a TextView given as the dialog's view, maps the left text to the negative
 * button and the right to the positive, and applies both cancel settings.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Builds the SDK's two-button message dialogs.
 */
public class DialogUtil {
    public static Dialog createCustomDialog(Context context, int theme, String message, String leftText,
                                            String rightText, float messageMinHeightDp, boolean cancelable,
                                            boolean canceledOnTouchOutside, boolean centerMessage,
                                            DialogInterface.OnClickListener leftListener,
                                            DialogInterface.OnClickListener rightListener) {
        TextView text = new TextView(context);
        text.setText(message);
        // The minimum height is given in dp, scaled by the screen density and truncated: 48 dp at
        // density 2.75 gives 132 px.
        text.setMinHeight((int) (messageMinHeightDp * context.getResources().getDisplayMetrics().density));
        text.setGravity(centerMessage ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        AlertDialog dialog = new AlertDialog.Builder(context, theme)
                .setView(text)
                .setNegativeButton(leftText, leftListener)
                .setPositiveButton(rightText, rightListener)
                .setCancelable(cancelable)
                .create();
        // Set on the built dialog, since the builder has no touch-outside option.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
