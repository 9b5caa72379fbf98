/*
 * Binds game rows for HMBaseAdapter. onCreate inflates a row into the ViewHolder, which
 * ButterKnife binds, and onBind fills that row from the game at its position and wires the tap.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.image.ImageLoader;
import butterknife.BindView;
import butterknife.ButterKnife;
import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

/**
 * Rows of games: icon, title, size and version (those the game has); a tap hands the game to its detail.
 * setIsZhuanti marks the rows of a topic.
 */
public class IndexAdapter extends HMBaseAdapter<BeanGame> {

    public boolean isZhuanti;

    public IndexAdapter(Activity context) {
        super(context);
    }

    public void setIsZhuanti() {
        isZhuanti = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_index_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvInfo)
        TextView tvInfo;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);
            // Corners are rounded by 8, with the loader's shared placeholder.
            ImageLoader.loadRounded(activity, game.getTitlepic(), ivIcon, 8f, ImageLoader.placeholderResId);
            tvTitle.setText(game.getTitle());
            // Example: version "1.2" gives "v1.2"; null or empty gives "", so no lone "v" appears.
            String version = TextUtils.isEmpty(game.getVersion()) ? "" : "v" + game.getVersion();
            // Example: size "50M" with "v1.2" gives "50M  v1.2"; size "50M" with no version gives
            // "50M" once trim cuts the trailing spaces; with no size, the version shows alone.
            tvInfo.setText(TextUtils.isEmpty(game.getSizeA()) ? version : (game.getSizeA() + "  " + version).trim());
            // The listener is set again on every bind, so a recycled row opens the game it now
            // shows.
            itemView.setOnClickListener(v -> GameDetailActivity.start(activity, game));
        }
    }
}
