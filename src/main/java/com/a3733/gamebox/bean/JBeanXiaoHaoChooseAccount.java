/*
 * Answer listing the sub-accounts in data.list. Each entry gives an id and a nickname to show when
 * choosing one.
 */
package com.a3733.gamebox.bean;

import java.util.List;

/** The user's sub-accounts (小号) that can take a card or coupon of a game. */
public class JBeanXiaoHaoChooseAccount extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the answer omits the list; an empty list means there is no sub-account to
         * choose.
         */
        private List<XiaoHaoAccountBean> list;

        public List<XiaoHaoAccountBean> getList() {
            return list;
        }

        public static class XiaoHaoAccountBean {
            private String id;
            private String nickname;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
