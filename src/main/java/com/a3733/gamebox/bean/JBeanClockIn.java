/*
 * Check-in page answer: the common fields plus data holding a day count and a list of BeanClockIn
 * cells.
 */
package com.a3733.gamebox.bean;

import java.util.List;

/** The check-in page: today's check-in done, the days in a row and the reward cells. */
public class JBeanClockIn extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is 0 when the answer leaves it out, as int fields default to 0.
         */
        private int days;
        private List<BeanClockIn> list;

        public int getDays() {
            return days;
        }

        public List<BeanClockIn> getList() {
            return list;
        }
    }
}
