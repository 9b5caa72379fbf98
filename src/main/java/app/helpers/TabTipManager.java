/*
 * Shows the welfare-tab tip at most once while its flag stays stored. show checks a flag in its
 * own SharedPreferences file and marks it at once. It then builds a text bubble in a PopupWindow
 * and posts the display to the anchor's queue. The single popup field is shared by show, isShowing
 * and hide; hide dismisses and clears it, and tapping the bubble calls hide.
 */
package app.helpers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.a3733.gamebox.R;

/**
 * The tip bubble over the welfare tab, shown on the app's first start until the user opens that
 * tab or taps the tip.
 */
public class TabTipManager {

    private static final TabTipManager INSTANCE = new TabTipManager();
    private static final String PREFS = "tab_tip";
    private static final String KEY_SHOWN = "welfare_tip_shown";

    private PopupWindow popup;

    public static TabTipManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, View anchor) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        // Returns early when the tip was marked before or a popup is on screen now.
        if (prefs.getBoolean(KEY_SHOWN, false) || isShowing()) {
            return;
        }
        // Marked before anything appears, so a tip that is never displayed or never tapped still
        // counts as shown.
        prefs.edit().putBoolean(KEY_SHOWN, true).apply();
        TextView tip = new TextView(activity);
        tip.setText(R.string.tab_tip_welfare);
        tip.setTextColor(0xFFFFFFFF);
        tip.setBackgroundResource(R.drawable.shape_tab_tip);
        // Padding values are pixels, not dp.
        tip.setPadding(24, 12, 24, 12);
        tip.setOnClickListener(v -> hide());
        popup = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window can take the bubble only once the anchor is attached.
        anchor.post(() -> {
            // hide may run before this posted step and leave popup null; then, as with a finishing
            // screen, nothing is shown.
            if (popup != null && !activity.isFinishing()) {
                // x is the anchor's left edge within its parent, and y lifts the bubble's bottom
                // above the window's bottom by the anchor's height.
                popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.START,
                        anchor.getLeft(), anchor.getHeight());
            }
        });
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void hide() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
