/*
 * Adds selection to HMBaseAdapter through a SelectManager tied to this adapter; after every
 * addItems the manager rechecks the selection against the new items.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;

import java.util.List;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import select.SelectManager;

/**
 * An HMBaseAdapter whose items can be selected, as its SelectManager rules.
 */
public abstract class SelectAdapter<T extends SelectManager.Selectable> extends HMBaseAdapter<T> {

    private final SelectManager selectManager = new SelectManager(this);

    public SelectAdapter(Activity activity) {
        super(activity);
    }

    public SelectManager getSelectManager() {
        return selectManager;
    }

    @Override
    public void addItems(List<T> list, boolean replace) {
        // The base class must take the new items first, so that checkSelection sees them.
        super.addItems(list, replace);
        selectManager.checkSelection();
    }
}
