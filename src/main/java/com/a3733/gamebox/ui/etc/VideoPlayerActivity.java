/*
 * Passes a serializable video bean and an autoplay flag as extras. onCreate reads the bean, titles
 * the screen with its title, and points a VideoView that has a MediaController at the bean's URL.
 * Playback starts by itself only when the autoplay flag is true. Otherwise the user starts it from
 * the controller.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import app.utils.ActivityLauncher;
import cn.luhaoming.libraries.base.BasicActivity;

/** Plays one video (its title as the screen's title), at once where asked. */
public class VideoPlayerActivity extends BasicActivity {

    public static final String EXTRA_VIDEO = "video";
    public static final String EXTRA_AUTO_PLAY = "auto_play";

    /** sharedView: the view the player grows from (not animated here). */
    public static void start(Activity activity, View sharedView, BeanGame.VideoBean video, boolean autoPlay) {
        ActivityLauncher.startIntent(activity, new Intent(activity, VideoPlayerActivity.class)
                .putExtra(EXTRA_VIDEO, video).putExtra(EXTRA_AUTO_PLAY, autoPlay));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is used without a null check, so the intent must carry EXTRA_VIDEO with a
        // non-null bean. start puts in whatever bean it was given.
        BeanGame.VideoBean video = (BeanGame.VideoBean) getIntent().getSerializableExtra(EXTRA_VIDEO);
        setTitle(video.getTitle());
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        // The bean's URL is parsed as given, and the VideoView prepares it asynchronously after
        // this call.
        videoView.setVideoURI(Uri.parse(video.getUrl()));
        // false is the default, so an intent without the flag waits for the user.
        if (getIntent().getBooleanExtra(EXTRA_AUTO_PLAY, false)) {
            videoView.start();
        }
    }
}
