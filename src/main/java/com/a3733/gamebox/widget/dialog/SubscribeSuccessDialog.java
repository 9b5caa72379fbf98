/*
 * An AppCompat alert with a fixed title and an OK button that only dismisses; setMsg puts the
 * server's text in as the message.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** Tells the user a game was reserved, with the server's text (the WeChat reminder). */
public class SubscribeSuccessDialog extends AlertDialog {

    public SubscribeSuccessDialog(Activity activity) {
        super(activity);
        setTitle("预约成功");
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }

    public void setMsg(String msg) {
        setMessage(msg);
    }
}
