package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.EditText;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;
import app.utils.ToastUtils;

/** Binds a phone number to the logged-in account. */
public class BindPhoneDialog extends Dialog {

    public BindPhoneDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bind_phone);
        EditText etPhone = findViewById(R.id.etPhone);
        findViewById(R.id.btnBind).setOnClickListener(v ->
                GameApi.getInstance().bindPhone(etPhone.getText().toString().trim(), activity, new ApiCallback<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase bean) {
                        ToastUtils.show(activity, bean.getMsg());
                        dismiss();
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ToastUtils.show(activity, errMsg);
                    }
                }));
    }
}
