package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.a3733.gamebox.R;

import app.utils.ActivityLauncher;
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
        // setText(null) shows nothing, so a screen opened without data has an empty content view.
        content.setText(getIntent().getDataString());
    }

    /** Opens the screen with what its caller handed it as its link: gamebox://<Screen>?<args>. */
    public static void start(Activity activity, Class<? extends PlainPageActivity> screen, String args) {
        // args go in as given, with no encoding. A null args becomes the text "null" through Java
        // string concatenation.
        Uri link = Uri.parse("gamebox://" + screen.getSimpleName() + "?" + args);
        ActivityLauncher.startIntent(activity, new Intent(activity, screen).setData(link));
    }
}
