/*
 * Answer with one flag in data. regression defaults to false, so an omitted flag means not
 * returning.
 */
package com.a3733.gamebox.bean;

/** Whether the user counts as returning after a long absence (the regression gift). */
public class JBeanUserRegression extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean regression;

        public boolean isRegression() {
            return regression;
        }
    }
}
