/*
 * Base that every J-bean answer extends; each subclass adds a data field of its own type beside
 * code, msg and points.
 */
package com.a3733.gamebox.bean;

import java.util.List;

/**
 * The common form of every server answer: code (1 = success), msg, and the points (gold,
 * experience...) that the call earned.
 */
public class JBeanBase {
    private int code;
    private String msg;
    /**
     * Null unless the answer carries points, so callers must check before iterating.
     */
    private List<BeanPoints> points;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BeanPoints> getPoints() {
        return points;
    }
}
