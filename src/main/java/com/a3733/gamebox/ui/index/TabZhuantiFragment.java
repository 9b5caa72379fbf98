/*
 * Fragment form of the paged topic list, which builds its adapter when the view is created.
 * Refresh resets the page counter to 1 and load-more requests the counter's current page. On
 * success the items go to the adapter, flagged as a first page only when page is 1, the counter
 * advances and the recycler learns whether the page was empty. Failures go straight to the
 * recycler.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import app.endpoints.GameApi;
import app.endpoints.ApiCallback;

public class TabZhuantiFragment extends BaseRecyclerFragment {

    public ZhuantiAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(View view, ViewGroup container, Bundle savedInstanceState) {
        super.onViewCreated(view, container, savedInstanceState);
        adapter = new ZhuantiAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(8);
        scrollHelper.setScrollUpChild(recyclerView);
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setLastAnimPosition(-1);
        loadData(page);
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    public final void loadData(final int page) {
        GameApi.getInstance().getZhuantiIndex(page, context, new ApiCallback<JBeanZhuantiIndex>() {
            @Override
            public void onOk(JBeanZhuantiIndex jBean) {
                List<BeanZhuanti> list = jBean.getData();
                adapter.addItems(list, page == 1);
                // The counter moves only on success, so after onNg the next load-more asks for the
                // same page again. The qualified name reaches the field shadowed by the parameter.
                TabZhuantiFragment.this.page++;
                recyclerView.onOk(list.size() > 0, jBean.getMsg());
            }

            @Override
            public void onNg(int error, String message) {
                recyclerView.onNg(error, message);
            }
        });
    }

}
