/*
 * Builds the dialog text from the reward flags, one line each, and shows the share button only
 * when the reward needs a share. Share leaves the dialog open for the listener, while receive
 * closes it first and then notifies; with no listener set, receive only closes it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;

/**
 * After a check-in reward: what came with it (SVIP extra, gift box) and, when the reward waits for
 * a share, the share button ("help"); the receive button confirms the reward ("gold").
 */
public class ClockInHelpOrGoldDialog extends Dialog {

    private HelpOrGoldListener listener;

    public ClockInHelpOrGoldDialog(Activity activity, BeanClockIn beanClockIn, JBeanClockInHelpOrGold.DataBean data) {
        super(activity);
        // Must come before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_clock_in_help_or_gold);
        ((TextView) findViewById(R.id.tvTitle)).setText(beanClockIn.getTitle());
        StringBuilder msg = new StringBuilder();
        if (data.isIs_svip()) {
            msg.append(activity.getString(R.string.svip_extra_reward)).append('\n');
        }
        if (data.isGet_box()) {
            msg.append(data.getBox_text()).append('\n');
        }
        // getNeed_share decides both this last line and the share button, so the two always appear
        // together.
        if (data.getNeed_share()) {
            msg.append(activity.getString(R.string.share_to_receive));
        }
        ((TextView) findViewById(R.id.tvMsg)).setText(msg.toString().trim());
        View btnShare = findViewById(R.id.btnShare);
        btnShare.setVisibility(data.getNeed_share() ? View.VISIBLE : View.GONE);
        btnShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShare();
            }
        });
        findViewById(R.id.btnGet).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onGoldReceived();
            }
        });
    }

    public void setOnHelpOrGoldListener(HelpOrGoldListener listener) {
        this.listener = listener;
    }

    public interface HelpOrGoldListener {
        void onShare();

        void onGoldReceived();
    }
}
