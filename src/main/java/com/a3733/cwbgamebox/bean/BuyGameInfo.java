/*
 * Response of the buy-game request: the game id, the amount as a string, and the list of pay ways
 * the purchase screen can offer.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;

import java.util.List;

/** The price of a paid game and the ways it can be paid. */
public class BuyGameInfo extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String game_id;
        /**
         * Kept as the server's string; nothing here parses it into a number.
         */
        private String buy_amount;
        private List<PayWay> payway_list;

        public String getGame_id() {
            return game_id;
        }

        public String getBuy_amount() {
            return buy_amount;
        }

        public List<PayWay> getPayway_list() {
            return payway_list;
        }
    }

    public static class PayWay {
        /** What the pay stand-in is told to pay with, e.g. "gold", "wxpay". */
        private String key;
        private String name;
        private String icon;
        /**
         * Kept as an int rather than a boolean; a field missing from the response reads as 0.
         */
        private int is_priority;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_priority() {
            return is_priority;
        }
    }
}
