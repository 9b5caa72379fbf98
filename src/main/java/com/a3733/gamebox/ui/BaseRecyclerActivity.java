/*
 * Base for list screens. onCreate binds the list and refresh views, registers this screen as their
 * listeners, sets up the toolbar and then hands over to the subclass's init. onPostCreate starts
 * the first load. Subclasses supply init, onRefresh and onLoadMore, and keep their own paging in
 * page.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.R;

import cn.luhaoming.libraries.base.BasicActivity;
import cn.luhaoming.libraries.widget.HMRecyclerView;
import cn.luhaoming.libraries.widget.HMSwipeRefreshLayout;

/**
 * A screen with a toolbar and a pull-to-refresh, paged list (layout ids toolbar, swipeRefreshLayout,
 * recyclerView). init() runs inside onCreate once the views are bound; after onCreate the first page
 * loads by itself (onRefresh) unless the screen set manualRefresh. A pull refreshes, scrolling to the end
 * loads the next page (onLoadMore). translucent tells whether the window draws under the status bar.
 */
public abstract class BaseRecyclerActivity extends BasicActivity
        implements SwipeRefreshLayout.OnRefreshListener, HMRecyclerView.OnLoadListener {

    public Activity context;
    /**
     * page starts at 1, and advancing or resetting it is left to the subclass's onRefresh and
     * onLoadMore.
     */
    public int page = 1;
    public HMRecyclerView recyclerView;
    public HMSwipeRefreshLayout scrollHelper;
    public boolean manualRefresh;
    public boolean translucent;

    public abstract void init();

    /** The toolbar is taken as action bar in initToolbar, after the screen has titled it. */
    @Override
    public boolean showToolbar() {
        return false;
    }

    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        // True only when the window's flags at this point include FLAG_TRANSLUCENT_STATUS, so it
        // reflects whatever super.onCreate left on the window.
        translucent = (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        recyclerView = findViewById(R.id.recyclerView);
        scrollHelper = findViewById(R.id.swipeRefreshLayout);
        recyclerView.setOnLoadListener(this);
        scrollHelper.setOnRefreshListener(this);
        initToolbar(findViewById(R.id.toolbar));
        // init runs last, so subclasses can already use recyclerView, scrollHelper and the action
        // bar, and can set manualRefresh before onPostCreate reads it.
        init();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!manualRefresh) {
            // The spinner is switched on by hand because calling onRefresh directly does not
            // trigger the layout's own pull animation.
            scrollHelper.setRefreshing(true);
            onRefresh();
        }
    }
}
