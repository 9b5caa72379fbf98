/*
 * Read-only holder of one earned reward; JBeanBase.getPoints returns a list of these.
 */
package com.a3733.gamebox.bean;

/** One reward that a call earned, e.g. title "金币", num 10. */
public class BeanPoints {
    private String title;
    private int num;

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }
}
