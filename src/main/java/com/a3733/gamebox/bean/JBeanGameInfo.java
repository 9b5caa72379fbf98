/*
 * Answer whose data is one BeanGame, or null when it is absent.
 */
package com.a3733.gamebox.bean;

/** One game. */
public class JBeanGameInfo extends JBeanBase {
    private BeanGame data;

    public BeanGame getData() {
        return data;
    }
}
