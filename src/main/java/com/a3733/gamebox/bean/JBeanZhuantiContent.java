/*
 * Answer whose data is one BeanZhuanti, the case where its games field is filled.
 */
package com.a3733.gamebox.bean;

/** One topic's info and a page of its games (api/subject/items). */
public class JBeanZhuantiContent extends JBeanBase {
    private BeanZhuanti data;

    public BeanZhuanti getData() {
        return data;
    }
}
