package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.a3733.gamebox.R;

import cn.luhaoming.libraries.base.BasicActivity;

/**
 * A screen in its plainest form: its title (the manifest label) and the link it was opened with.
 */
public abstract class PlainPageActivity extends BasicActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView content = findViewById(R.id.tvPageContent);
        content.setText(getIntent().getDataString());
    }
}
