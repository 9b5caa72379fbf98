/*
 * Opens the coupon screen through the shared plain-page start, passing one flag.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.app.Activity;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The user's coupons (我的代金券) screen. */
public class MyCouponActivity extends PlainPageActivity {

    public static void start(Activity activity, boolean flag) {
        // The flag goes as text: true becomes "flag=true".
        start(activity, MyCouponActivity.class, "flag=" + flag);
    }
}
