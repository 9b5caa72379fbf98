/*
 * Inflates one bottom-bar tab, fills its title and icon from XML attributes, and switches between
 * a normal face and a back-to-top face, never both at once. Selection is shown through the
 * selected state of icon and text, and the badge count is capped for display.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * One tab of the main screen's bottom bar: icon and title, an unread badge, and a "back to top"
 * face shown instead of them while its page is scrolled down.
 */
public class LottieTabView extends FrameLayout {

    private final View layoutNormal;
    private final View layoutBackUp;
    private final LottieAnimationView lavIcon;
    private final TextView tvText;
    private final TextView tvBadge;
    private boolean backUpShow;

    public LottieTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated layout its children, so the ids below resolve
        // within it.
        LayoutInflater.from(context).inflate(R.layout.view_lottie_tab, this, true);
        layoutNormal = findViewById(R.id.layoutTabNormal);
        layoutBackUp = findViewById(R.id.layoutTabBackUp);
        lavIcon = findViewById(R.id.lavTabIcon);
        tvText = findViewById(R.id.tvTabText);
        tvBadge = findViewById(R.id.tvTabBadge);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LottieTabView);
        tvText.setText(a.getString(R.styleable.LottieTabView_tabText));
        lavIcon.setImageDrawable(a.getDrawable(R.styleable.LottieTabView_tabIcon));
        // Styled attributes come from a shared pool and must be returned once read.
        a.recycle();
    }

    public void selected() {
        setChecked(true);
    }

    public void unSelected() {
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        lavIcon.setSelected(checked);
        tvText.setSelected(checked);
    }

    /** A count above zero shows the badge (99+ past 99); zero or less hides it. */
    public void showMsg(int count) {
        tvBadge.setVisibility(count > 0 ? VISIBLE : GONE);
        // A count of 5 shows "5" and 150 shows "99+"; at 0 the badge is hidden while its text
        // still becomes "0".
        tvBadge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public void setBackUpLayoutVisible(boolean visible) {
        // The flag mirrors which face is visible, so isBackUpShow answers without reading view
        // visibility.
        backUpShow = visible;
        layoutBackUp.setVisibility(visible ? VISIBLE : GONE);
        layoutNormal.setVisibility(visible ? GONE : VISIBLE);
    }

    public boolean isBackUpShow() {
        return backUpShow;
    }
}
