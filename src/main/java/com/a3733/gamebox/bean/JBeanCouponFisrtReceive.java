/*
 * Answer whose data holds one flag, isReceive, which is false by default when the data omits it.
 */
package com.a3733.gamebox.bean;

/** Whether the user has received the first-charge coupons (api/coupon/isReceiveFirstC). */
public class JBeanCouponFisrtReceive extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isReceive;

        /**
         * The prefix doubles because the field itself is named isReceive.
         */
        public boolean isIsReceive() {
            return isReceive;
        }
    }
}
