/*
 * Reuses the account picker and only changes its heading: the coupon's title goes into it, and an
 * orange colour can be set.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAllCoupon.DataBean.BeanAllCoupon;

/** The user's sub-accounts of a game, to pick the one that takes a coupon. */
public class XiaohaoCouponSelectDialog extends XiaohaoGiftSelectDialog {

    public XiaohaoCouponSelectDialog(Activity activity) {
        super(activity);
    }

    public void setCoupon(BeanAllCoupon coupon) {
        // A null coupon keeps the current title; a later initData with a title replaces this one.
        if (coupon != null) {
            tvTitle.setText(getContext().getString(R.string.choose_xiaohao_for, coupon.getTitle()));
        }
    }

    public void setOrangeStyle() {
        tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_ff8819));
    }
}
