/*
 * Shows the paged list of topics in this activity's recycler view, under the topics title. Refresh
 * sets the shared page counter to 1 and requests that page, while load-more requests whatever page
 * the counter holds. Each successful response hands its items to the adapter, advances the counter
 * and tells the recycler whether anything came back. Failures pass only the error to the recycler.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import app.endpoints.GameApi;
import app.endpoints.ApiCallback;

public class TabZhuantiActivity extends BaseRecyclerActivity {

    public ZhuantiAdapter adapter;

    @Override
    public void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.game_topics);
        super.initToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void init() {
        adapter = new ZhuantiAdapter(context);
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
                // Uses the qualified field because the parameter shadows it. The counter advances
                // only on success, so a failed load-more retries the same page.
                TabZhuantiActivity.this.page++;
                recyclerView.onOk(list.size() > 0, jBean.getMsg());
            }

            @Override
            public void onNg(int error, String message) {
                recyclerView.onNg(error, message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on init() having already created the adapter.
        recyclerView.setAdapter(adapter);
        scrollHelper.setScrollUpChild(recyclerView);
    }
}
