/*
 * Handles an account-list API response for a chooser's activity: success shows the returned
 * accounts or, if the list is null or empty, a fixed toast; failure only closes the loading
 * indicator.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;

import app.utils.ToastUtils;
import app.utils.LoadingHelper;

import app.endpoints.ApiCallback;

public class ChooseAccountCallback extends ApiCallback<JBeanXiaoHaoChooseAccount> {

    public final AccountChooser chooser;

    public ChooseAccountCallback(AccountChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onOk(JBeanXiaoHaoChooseAccount result) {
        // Runs first, so the indicator closes even when result or its data is null and nothing
        // else is shown.
        LoadingHelper.dismiss();
        if (result != null && result.getData() != null) {
            if (result.getData().getList() != null && !result.getData().getList().isEmpty()) {
                BtGameDetailActivity.showAccountList(chooser.activity, result.getData().getList());
            } else {
                ToastUtils.show(BtGameDetailActivity.getActivityContext(chooser.activity),
                        "\u8be5\u6e38\u620f\u6ca1\u6709\u5c0f\u53f7");
            }
        }
    }

    @Override
    public void onNg(int code, String msg) {
        // The code and message are ignored.
        LoadingHelper.dismiss();
    }
}
