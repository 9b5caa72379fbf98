/*
 * Answer whose data is a list of BeanZhuanti topics.
 */
package com.a3733.gamebox.bean;

import java.util.List;

/** A page of the topic list (api/subject/index). */
public class JBeanZhuantiIndex extends JBeanBase {
    private List<BeanZhuanti> data;

    public List<BeanZhuanti> getData() {
        return data;
    }
}
