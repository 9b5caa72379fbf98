/*
 * Base for list pages. onCreateView first takes the host activity as context, inflates getLayoutId
 * and calls initData, and only then runs a three-argument onViewCreated that binds the list and
 * refresh views. The framework's two-argument onViewCreated runs after onCreateView returns, so
 * the views are bound by the time it starts the first load.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.R;

import cn.luhaoming.libraries.widget.HMRecyclerView;
import cn.luhaoming.libraries.widget.HMSwipeRefreshLayout;

/**
 * A page with a pull-to-refresh, paged list (layout ids swipeRefreshLayout, recyclerView): initData, then
 * onViewCreated(view, container, state) once the views are found; the first page loads by itself (onRefresh)
 * unless manualRefresh is set. A pull refreshes, scrolling to the end loads the next page (onLoadMore).
 */
public abstract class BaseRecyclerFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, HMRecyclerView.OnLoadListener {

    public Activity context;
    public int page = 1;
    public HMRecyclerView recyclerView;
    public HMSwipeRefreshLayout scrollHelper;
    public boolean manualRefresh;

    public abstract int getLayoutId();

    public abstract void initData();

    /**
     * This is an overload, not the framework callback, and only onCreateView calls it. A subclass
     * overriding it must call super, or the two-argument onViewCreated finds scrollHelper null.
     */
    public void onViewCreated(View view, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        scrollHelper = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView.setOnLoadListener(this);
        scrollHelper.setOnRefreshListener(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        // initData runs before the views are bound, so recyclerView and scrollHelper are still
        // null inside it. It is the place to set manualRefresh.
        initData();
        onViewCreated(view, container, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!manualRefresh) {
            // The spinner is set by hand because onRefresh is called directly, not through a pull.
            scrollHelper.setRefreshing(true);
            onRefresh();
        }
    }
}
