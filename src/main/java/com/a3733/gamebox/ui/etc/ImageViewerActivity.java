/*
 * start carries the image URL as an extra, and onCreate hands that URL to
 * ImageLoader.loadActivityUrl together with the full-screen ImageView. A click on that view
 * finishes the screen. Only the URL reaches the viewer: sharedView stops at start.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.a3733.gamebox.R;

import app.image.ImageLoader;
import app.utils.ActivityLauncher;
import cn.luhaoming.libraries.base.BasicActivity;

/** Shows one image on the whole screen; a tap closes it. */
public class ImageViewerActivity extends BasicActivity {

    public static final String EXTRA_URL = "url";

    /** sharedView: the view the image grows from (not animated here). */
    public static void start(Activity activity, View sharedView, String url) {
        ActivityLauncher.startIntent(activity, new Intent(activity, ImageViewerActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_viewer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView ivImage = findViewById(R.id.ivImage);
        // The URL is read from the intent here, so a screen opened without EXTRA_URL passes null
        // to the loader.
        ImageLoader.loadActivityUrl(this, getIntent().getStringExtra(EXTRA_URL), ivImage);
        ivImage.setOnClickListener(v -> finish());
    }
}
