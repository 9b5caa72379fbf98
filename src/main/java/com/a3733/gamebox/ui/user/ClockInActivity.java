/*
 * Builds a four-column grid whose fifth cell spans a full row, logs the user in, and only then
 * requests the check-in data; the reply fills the days text and the adapter, while a failure only
 * shows the server's message.
 */
package com.a3733.gamebox.ui.user;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClockInAdapter;
import com.a3733.gamebox.bean.JBeanClockIn;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;
import app.prefs.UserSession;
import app.utils.ToastUtils;
import cn.luhaoming.libraries.base.BasicActivity;

/**
 * Daily check-in: opening it checks the user in (after login), and shows the days in a row and the
 * grid of rewards for days in a row, four a row with the fifth as a large card.
 */
public class ClockInActivity extends BasicActivity {

    private ClockInAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ClockInAdapter(this);
        // Only position 4 spans all four columns, so cells 0–3 form the first row, cell 4 a row of
        // its own, and cells from 5 on go four to a row again.
        GridLayoutManager grid = new GridLayoutManager(this, 4);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 4 ? 4 : 1;
            }
        });
        // Found right after super.onCreate, which relies on the content view being in place by
        // then.
        RecyclerView rv = findViewById(R.id.rvClockIn);
        rv.setLayoutManager(grid);
        rv.setAdapter(adapter);
        // load is called only from this login callback, after the adapter exists, so the reply
        // always has an adapter to fill.
        UserSession.getInstance().login(this, false, user -> load());
    }

    private void load() {
        GameApi.getInstance().getClockIn(this, new ApiCallback<JBeanClockIn>() {
            @Override
            public void onOk(JBeanClockIn bean) {
                ((TextView) findViewById(R.id.tvDays)).setText(getString(R.string.clock_in_days, bean.getData().getDays()));
                adapter.addItems(bean.getData().getList(), true);
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                ToastUtils.show(ClockInActivity.this, errMsg);
            }
        });
    }
}
