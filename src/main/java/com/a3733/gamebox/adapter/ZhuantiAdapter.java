/*
 * Binds topic rows for HMBaseAdapter. onCreate inflates a row into a ButterKnife-bound ViewHolder,
 * and onBind fills it from the topic's info and wires the tap. The tap passes the info, the
 * picture view and a SharedElement built from the same picture address to TabZhuantiGameActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

import app.image.ImageLoader;
import butterknife.BindView;
import butterknife.ButterKnife;
import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

/** The game topics: picture, title and summary; a tap opens the topic's games, its picture carried over as header. */
public class ZhuantiAdapter extends HMBaseAdapter<BeanZhuanti> {

    public ZhuantiAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_zhuanti));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void onBind(int position) {
            // getInfo is used without a null check, so every topic in the list needs its info.
            BeanZhuanti.InfoBean info = getItem(position).getInfo();
            ImageLoader.loadActivityUrl(activity, info.getTitlepic(), ivPic);
            tvTitle.setText(info.getTitle());
            tvDesc.setText(info.getSubjectDesc());
            // The listener is reset on every bind, so a recycled row opens its current topic with
            // its current picture view.
            itemView.setOnClickListener(v -> TabZhuantiGameActivity.start(activity, info, ivPic,
                    new TabZhuantiGameActivity.SharedElement(info.getTitlepic())));
        }
    }
}
