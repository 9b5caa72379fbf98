/*
 * Puts its own inflated view inside an AlertDialog, with setters for message, tip and background
 * colour, and a confirm button that only dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.R;

import util.Svip;

/** The gold just received, with an optional tip and an "open SVIP" button. */
public class GetGoldCoinsDialog extends AlertDialog {

    private final View root;
    private final TextView tvMsg;
    private final TextView tvTip;

    public GetGoldCoinsDialog(Activity activity) {
        super(activity);
        // Inflated with no parent because AlertDialog hosts it through setView.
        root = activity.getLayoutInflater().inflate(R.layout.dialog_get_gold_coins, null);
        setView(root);
        tvMsg = root.findViewById(R.id.tvMsg);
        tvTip = root.findViewById(R.id.tvTip);
        // The open-SVIP click closes this dialog first, then opens SVIP from the same activity.
        root.findViewById(R.id.btnSvipOpen).setOnClickListener(v -> {
            dismiss();
            Svip.INSTANCE.open(activity);
        });
        setButton(BUTTON_POSITIVE, activity.getString(R.string.confirm_2), (d, w) -> dismiss());
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    public void setBgColor(int color) {
        root.setBackgroundColor(color);
    }

    public void setTip(String tip) {
        tvTip.setText(tip);
    }

    public void showSvipOpen() {
        // Only makes the button visible; nothing here hides it again.
        root.findViewById(R.id.btnSvipOpen).setVisibility(View.VISIBLE);
    }
}
