/*
 * Answer whose data is the logged-in BeanUser, or null when it is absent.
 */
package com.a3733.gamebox.bean;

public class JBeanUser extends JBeanBase {
    private BeanUser data;

    public BeanUser getData() {
        return data;
    }
}
