/*
 * Answer whose data is a list of BeanToolboxCate from the cwbgamebox bean package, each one a
 * category of tools.
 */
package com.a3733.gamebox.bean;

import com.a3733.cwbgamebox.bean.BeanToolboxCate;

import java.util.List;

/** The toolbox's categories with their tools (api/game/toolBox). */
public class JBeanToolbox extends JBeanBase {
    private List<BeanToolboxCate> data;

    public List<BeanToolboxCate> getData() {
        return data;
    }
}
