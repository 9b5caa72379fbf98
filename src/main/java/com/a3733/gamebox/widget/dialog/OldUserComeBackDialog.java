/*
 * Shows one of two fixed texts chosen by the regression flag, with a confirm button that only
 * dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUserRegression;

/** Welcomes a returning user to the benefits kept for them. */
public class OldUserComeBackDialog extends Dialog {

    private final TextView tvContent;

    public OldUserComeBackDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_old_user_come_back);
        tvContent = findViewById(R.id.tvContent);
        findViewById(R.id.btnConfirm).setOnClickListener(v -> dismiss());
    }

    public void initData(JBeanUserRegression.DataBean data) {
        // A true flag picks the welcome text and false the other one; until initData runs the
        // content keeps the layout's text.
        tvContent.setText(data.isRegression() ? R.string.user_regression_welcome : R.string.user_regression_none);
    }
}
