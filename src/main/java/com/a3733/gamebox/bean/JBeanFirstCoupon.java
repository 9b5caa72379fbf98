/*
 * Answer listing first-charge coupons. The data wraps the coupon list, and each CouponBean gives
 * an id, a title and an amount.
 */
package com.a3733.gamebox.bean;

import java.util.List;

/** The first-charge coupons on offer (web/coupon/getFirstCouponAjax). */
public class JBeanFirstCoupon extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the data omits coupon.
         */
        private List<CouponBean> coupon;

        public List<CouponBean> getCoupon() {
            return coupon;
        }
    }

    public static class CouponBean {
        private String id;
        private String title;
        /**
         * The amount is kept as text, exactly as given, so callers must parse it before doing any
         * arithmetic.
         */
        private String money;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }
    }
}
