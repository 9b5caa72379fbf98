/*
 * A toolbox category that a SelectManager can mark. The id, title and tool list come from the
 * response, while the selection flag is view state only.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

import select.SelectManager;

/** A category of the toolbox screen with its tools (games). */
public class BeanToolboxCate implements SelectManager.Selectable {
    private String id;
    private String title;
    private List<BeanGame> list;
    /**
     * Being transient keeps the flag out of serialization, so a stored or parsed category starts
     * unselected (false).
     */
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<BeanGame> getList() {
        return list;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
