/*
 * Answer to a game reservation carrying a WeChat binding status and its message.
 */
package com.a3733.gamebox.bean;

/** The answer to reserving a game: whether a WeChat reminder is bound (wxstatus 1) and its text. */
public class JBeanGameSubscribe extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Defaults to 0 when the answer omits it, which differs from the bound value 1.
         */
        private int wxstatus;
        private String wxinfo;

        public int getWxstatus() {
            return wxstatus;
        }

        public String getWxinfo() {
            return wxinfo;
        }
    }
}
