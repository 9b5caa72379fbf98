/*
 * Shows a fixed copied-link message with one confirm button that only dismisses; the dialog copies
 * nothing itself.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.a3733.gamebox.R;

/** Tells the user that the link to share has been copied. */
public class CopyUrlDialog extends AlertDialog {

    public CopyUrlDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.link_copied_share_it));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.confirm_2), (d, w) -> dismiss());
    }
}
