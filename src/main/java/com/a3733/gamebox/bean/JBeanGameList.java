/*
 * Answer whose data is a list of BeanGame, or null when it is absent.
 */
package com.a3733.gamebox.bean;

import java.util.List;

/** A list of games. */
public class JBeanGameList extends JBeanBase {
    private List<BeanGame> data;

    public List<BeanGame> getData() {
        return data;
    }
}
