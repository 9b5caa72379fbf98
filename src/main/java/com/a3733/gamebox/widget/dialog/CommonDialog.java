/*
 * Sets up a titleless window with title, message and one button that dismisses by default; the
 * setters fill the texts and can swap the button's action.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.a3733.gamebox.R;

/** A message with one button, under a title where one is set. */
public class CommonDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMsg;
    private final Button btnPositive;

    public CommonDialog(Context context) {
        this(context, true);
    }

    public CommonDialog(Context context, boolean cancelable) {
        super(context);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        setCancelable(cancelable);
        tvTitle = findViewById(R.id.tvTitle);
        tvMsg = findViewById(R.id.tvMsg);
        btnPositive = findViewById(R.id.btnPositive);
        btnPositive.setOnClickListener(v -> dismiss());
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it, so only a String
     * argument reaches this view; null or empty hides it.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    public void setMsgTextColor(int color) {
        tvMsg.setTextColor(color);
    }

    public void setPositiveBtn(String text, View.OnClickListener listener) {
        btnPositive.setText(text);
        // This replaces the default dismiss, so the dialog stays open unless the new listener
        // closes it.
        btnPositive.setOnClickListener(listener);
    }
}
