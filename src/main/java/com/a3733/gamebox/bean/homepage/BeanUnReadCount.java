/*
 * Unread-count answer. Unlike the J-beans, it does not extend JBeanBase and it has setters, so
 * code can build or change it.
 */
package com.a3733.gamebox.bean.homepage;

/** The user's unread message counts. */
public class BeanUnReadCount {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The total number of unread messages; 0 when absent.
         */
        private int sum;

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
    }
}
