/*
 * Takes a trimmed number from the field, refuses an empty one with a hint, and otherwise asks the
 * server to bind it. Success stores the returned user in the session, shows the server's message,
 * closes the dialog and then tells the listener; failure shows the error and leaves the dialog
 * open to try again.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUser;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;
import app.prefs.UserSession;
import app.utils.ToastUtils;

/**
 * Binds a mobile number to the logged-in account.
 */
public class BindPhoneDialog extends Dialog {

    public interface OnBindListener {
        void onBind(String mobile);
    }

    private final Activity activity;
    private OnBindListener listener;

    public BindPhoneDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_bind_phone);
        EditText etMobile = findViewById(R.id.etMobile);
        // The field is read at click time, so the number typed last is the one sent.
        findViewById(R.id.btnBind).setOnClickListener(v -> bind(etMobile.getText().toString().trim()));
    }

    public void setOnBindListener(OnBindListener listener) {
        this.listener = listener;
    }

    private void bind(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(activity, activity.getString(R.string.bind_mobile_hint));
            return;
        }
        GameApi.getInstance().bindPhone(mobile, activity, new ApiCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                UserSession.getInstance().setUser(activity, bean.getData());
                ToastUtils.show(activity, bean.getMsg());
                dismiss();
                // The listener is optional and may be set any time before the reply arrives; it
                // gets the trimmed number.
                if (listener != null) {
                    listener.onBind(mobile);
                }
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                ToastUtils.show(activity, errMsg);
            }
        });
    }
}
