/*
 * Wraps the coupon entries of games in the common answer form. DataBean holds no field itself and
 * only namespaces the coupon type.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/** Coupons (代金券) of games. */
public class JBeanAllCoupon extends JBeanBase {

    public static class DataBean {

        /**
         * One coupon together with its game. Unlike most beans here it is Serializable and has
         * setters, so callers can change it in place, for example to mark it taken.
         */
        public static class BeanAllCoupon implements Serializable {
            private String id;
            private String title;
            private BeanGame game;
            /**
             * False by default until the answer or setTakeStatus sets it.
             */
            private boolean takeStatus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public BeanGame getGame() {
                return game;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            /** True once taken by one of the user's sub-accounts. */
            public boolean getTakeStatus() {
                return takeStatus;
            }

            public void setTakeStatus(boolean takeStatus) {
                this.takeStatus = takeStatus;
            }
        }
    }
}
