/*
 * Each flag in data is true when that kind of item has all been read. Booleans default to false,
 * so an omitted flag reads as unread.
 */
package com.a3733.gamebox.bean;

/** Whether the notices, replies, feedback and reports of the user have all been read. */
public class JBeanReadPointStatus extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean read;
        private boolean reply_read;
        /**
         * feedbackRead and informRead are camelCase while reply_read uses an underscore; the names
         * match their keys as sent.
         */
        private boolean feedbackRead;
        private boolean informRead;

        public boolean isRead() {
            return read;
        }

        public boolean isReply_read() {
            return reply_read;
        }

        public boolean isFeedbackRead() {
            return feedbackRead;
        }

        public boolean isInformRead() {
            return informRead;
        }
    }
}
