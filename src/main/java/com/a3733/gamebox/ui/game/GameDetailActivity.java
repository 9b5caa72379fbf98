/*
 * Opens either from a full BeanGame or from an id, a source and a tab name. The id-only starters
 * wrap the id in an otherwise empty BeanGame. readIntentExtras takes that bean, or a new empty
 * one. onPostCreate writes the tab name and then either shows the game at once, when the bean has
 * a title, or fetches it by id from GameApi. On success it shows the game, and on failure it
 * writes the error message into the title view. showGame fills the screen title, a rounded icon
 * and the download button from the bean.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameInfo;

import com.a3733.gamebox.download.DownloadButton;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;
import app.image.ImageLoader;
import app.utils.ActivityLauncher;
import cn.luhaoming.libraries.base.BasicActivity;

/**
 * The game detail screen in its plainest form: the game's title, icon and download button, and the tab it
 * was opened on (detail, gift, coupon or rebate). Opened with a game id alone, it asks the server for the game.
 */
public class GameDetailActivity extends BasicActivity {

    public static final String EXTRA_GAME = "game";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_TAB = "tab";

    public static void start(Activity activity, BeanGame game) {
        start(activity, game, null);
    }

    /**
     * The intent carries only the game, with no source and no tab, so the tab view shows nothing.
     */
    public static void start(Activity activity, BeanGame game, View sharedView) {
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra(EXTRA_GAME, game);
        ActivityLauncher.startIntent(activity, intent);
    }

    public static void start(Activity activity, String gameId, String from) {
        startTab(activity, gameId, from, "detail");
    }

    public static void startDetailAndGift(Activity activity, String gameId, String from) {
        startTab(activity, gameId, from, "gift");
    }

    public static void startDetailAndCoupon(Activity activity, String gameId, String from) {
        startTab(activity, gameId, from, "coupon");
    }

    public static void startDetailAndFanli(Activity activity, String gameId, String from) {
        startTab(activity, gameId, from, "fanli");
    }

    /**
     * For example, startDetailAndGift(a, "42", src) sends a BeanGame whose only field set here is
     * id "42", with tab "gift". onPostCreate can then fetch the rest by that id.
     */
    private static void startTab(Activity activity, String gameId, String from, String tab) {
        BeanGame game = new BeanGame();
        game.setId(gameId);
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra(EXTRA_GAME, game);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_TAB, tab);
        ActivityLauncher.startIntent(activity, intent);
    }

    protected BeanGame game;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    @Override
    public void readIntentExtras() {
        game = (BeanGame) getIntent().getSerializableExtra(EXTRA_GAME);
        // A missing extra still leaves a non-null bean, so later calls on game do not throw. The
        // id is then whatever a new BeanGame holds.
        if (game == null) {
            game = new BeanGame();
        }
    }

    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tvTab)).setText(getIntent().getStringExtra(EXTRA_TAB));
        // A title marks a complete bean. Beans passed through start(activity, game) skip the
        // server call.
        if (game.getTitle() != null) {
            showGame();
            return;
        }
        // opened with a game id alone: the server gives the game
        GameApi.getInstance().getGameInfo(game.getId(), this, new ApiCallback<JBeanGameInfo>() {
            @Override
            public void onOk(JBeanGameInfo bean) {
                // The server's bean replaces the thin one, so later readers of game, such as
                // BtGameDetailActivity's button, see the full data.
                game = bean.getData();
                showGame();
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                ((TextView) findViewById(R.id.tvGameTitle)).setText(errMsg);
            }
        });
    }

    private void showGame() {
        setTitle(game.getTitle());
        ((TextView) findViewById(R.id.tvGameTitle)).setText(game.getTitle());
        // 12f goes to loadRounded as its rounding value, and shape_place_holder is the drawable
        // given as the placeholder.
        ImageLoader.loadRounded(this, game.getTitlepic(), (ImageView) findViewById(R.id.ivGameIcon), 12f, R.drawable.shape_place_holder);
        DownloadButton downloadButton = findViewById(R.id.downloadButton);
        downloadButton.setDetailBottomBtn(true);
        // The button is given this screen and the bean current at this moment.
        downloadButton.init(this, game);
    }
}
