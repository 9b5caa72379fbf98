package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

import app.image.ImageLoader;
import cn.luhaoming.libraries.base.BasicActivity;

/** A game's page in its plainest form: its icon, title and download button. */
public class GameDetailActivity extends BasicActivity {

    public static final String EXTRA_GAME = "game";

    public static void start(Activity activity, BeanGame game) {
        activity.startActivity(new Intent(activity, GameDetailActivity.class).putExtra(EXTRA_GAME, game));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BeanGame game = (BeanGame) getIntent().getSerializableExtra(EXTRA_GAME);
        if (game == null) {
            finish();
            return;
        }
        setTitle(game.getTitle());
        ((TextView) findViewById(R.id.tvGameTitle)).setText(game.getTitle());
        if (!TextUtils.isEmpty(game.getTitlepic())) {
            ImageLoader.loadWithPlaceholder(this, game.getTitlepic(), (ImageView) findViewById(R.id.ivGameIcon), R.drawable.shape_place_holder);
        }
        DownloadButton downloadButton = findViewById(R.id.downloadButton);
        downloadButton.setDetailBottomBtn(true);
        downloadButton.init(this, game);
    }
}
