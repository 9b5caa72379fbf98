/*
 * Shows one topic's header picture, title, description and paged game list. start() passes the
 * topic and, optionally, a shared element whose value is the header picture URL. With one,
 * onCreate loads that picture at once and sets a 300 ms ChangeBounds enter transition whose end
 * triggers the first refresh; without one, onCreate refreshes directly. Page 1 of each response
 * also fills the header. The header picture is fetched at most once per screen, and its muted
 * Palette colour tints the root background and the gradient below the picture.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.palette.graphics.Palette;

import butterknife.BindView;

import cn.luhaoming.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.IndexAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

import app.utils.ScreenUtils;

import app.image.ImageLoader;

import app.endpoints.GameApi;
import app.endpoints.ApiCallback;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public class TabZhuantiGameActivity extends BaseRecyclerActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutRoot)
    View layoutRoot;
    @BindView(R.id.ivHeaderPic)
    ImageView ivHeaderPic;
    @BindView(R.id.vHeaderShadow)
    View vHeaderShadow;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.tvHeaderSubTitle)
    TextView tvHeaderSubTitle;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.lineHeader)
    View lineHeader;

    public IndexAdapter adapter;
    public BeanZhuanti.InfoBean infoBean;
    public SharedElement sharedElement;

    /**
     * With a shared element, ivHeaderPic becomes the shared view under the name given by the
     * element's type, the same name onCreate gives this screen's header picture, so the two are
     * paired. Without one, a plain start is used.
     */
    public static void start(Activity activity, BeanZhuanti.InfoBean item, @Nullable View ivHeaderPic, @Nullable SharedElement sharedElement) {
        Intent intent = new Intent(activity, TabZhuantiGameActivity.class);
        intent.putExtra("item", item);
        if (sharedElement != null) {
            intent.putExtra("shared_element", sharedElement);
            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, ivHeaderPic,
                            TabZhuantiGameActivity.SharedElement.getType(sharedElement));
            ContextCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.preemptive_recommendation);
        super.initToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanti_game;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // infoBean supplies the id for every content request. sharedElement stays null when
            // the caller gave none, which selects the direct-refresh path in onCreate.
            infoBean = (BeanZhuanti.InfoBean) intent.getSerializableExtra("item");
            sharedElement = (SharedElement) intent.getSerializableExtra("shared_element");
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final Transition.TransitionListener createTransitionListener() {
        return new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                onRefresh();
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        };
    }

    /**
     * Set on the first accepted call to setHeaderPic. After a shared-element start loads its URL,
     * the titlepic from page 1 is ignored, keeping the animated image in place.
     */
    public boolean headerImageLoaded;

    public final void setHeaderPic(String url) {
        // Returns before the flag is set, so a missing view does not block a later load.
        if (ivHeaderPic == null) return;
        if (!headerImageLoaded) {
            headerImageLoaded = true;
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Loaded as a bitmap so the listener gets a Bitmap that Palette can read.
            Glide.with(context).asBitmap().load(ImageLoader.toGlideUrl(url))
                    .apply(options)
                    .listener(createPaletteListener())
                    .into(ivHeaderPic);
        }
    }

    /**
     * Acts only with a translucent status bar: the toolbar grows by the status bar height and pads
     * its top by the same amount. For example, a 56-unit toolbar with a 24-unit bar becomes 80
     * tall, with its content in the lower 56.
     */
    public final void adjustToolbarPadding() {
        if (translucent) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getResources());
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            layoutParams.height += statusBarHeight;
            toolbar.setLayoutParams(layoutParams);
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @NonNull
    public final RequestListener<Bitmap> createPaletteListener() {
        return new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                   Target<Bitmap> target,
                                   boolean isFirstResource) {
                // Returning false leaves Glide to handle the failure normally.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model,
                                   Target<Bitmap> target,
                                   DataSource dataSource, boolean isFirstResource) {
                // Black is the fallback when the picture yields no muted swatch.
                applyPaletteColor(Palette.from(resource).generate().getMutedColor(Color.BLACK));
                // False lets Glide still put the bitmap into ivHeaderPic after the colour is
                // applied.
                return false;
            }

            public final void applyPaletteColor(int topColor) {
                layoutRoot.setBackgroundColor(topColor);
                // Runs top to bottom from fully transparent to the root colour, so the picture's
                // lower edge fades into the background.
                int[] colors = new int[]{0x00000000, topColor};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                vHeaderShadow.setBackground(gradientDrawable);
            }
        };
    }

    @Override
    public void onRefresh() {
        // Unlike the topic lists, no adapter animation reset happens here.
        page = 1;
        loadData(1);
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    public final void loadData(final int page) {
        GameApi.getInstance().getZhuantiContent(infoBean.getId(), page, context, new ApiCallback<JBeanZhuantiContent>() {
            @Override
            public void onOk(JBeanZhuantiContent jBean) {
                // Hidden in onCreate and revealed by the first successful response.
                if (lineHeader != null) {
                    lineHeader.setVisibility(View.VISIBLE);
                }
                if (page == 1) {
                    // A local that shadows the field, so the intent's infoBean, and the id used
                    // for requests, stays unchanged.
                    BeanZhuanti.InfoBean infoBean = jBean.getData().getInfo();
                    setHeaderPic(infoBean.getTitlepic());
                    if (tvHeaderTitle != null) {
                        tvHeaderTitle.setText(infoBean.getTitle());
                    }
                    if (tvHeaderSubTitle != null) {
                        tvHeaderSubTitle.setText(infoBean.getSubjectDesc());
                    }
                }
                List<BeanGame> list = jBean.getData().getGames();
                adapter.addItems(list, page == 1);
                // Advanced only on success, so a failed load-more retries the same page.
                TabZhuantiGameActivity.this.page++;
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

        adjustToolbarPadding();

        adapter = new IndexAdapter(context);
        adapter.setIsZhuanti();
        recyclerView.setAdapter(adapter);
        header.attachTo(recyclerView);

        lineHeader.setVisibility(View.GONE);

        if (sharedElement != null) {
            Transition transition = new ChangeBounds();
            transition.setDuration(300);
            // Only TOP_BG is handled: it names ivHeaderPic to match start() and shows the passed
            // URL right away, before any data arrives.
            switch (SharedElement.getType(sharedElement)) {
                case SharedElement.TOP_BG:
                    ViewCompat.setTransitionName(ivHeaderPic, SharedElement.getType(sharedElement));
                    setHeaderPic(SharedElement.getValue(sharedElement));
                    break;
            }

            // Loading starts once the shared element transition has ended
            transition.addListener(createTransitionListener());
            getWindow().setSharedElementEnterTransition(transition);
        } else {
            onRefresh();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Assigned before super.onPostCreate so it already holds while the base class runs there.
        // Loading on this screen is started by onCreate or the transition listener instead.
        manualRefresh = true;
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Once the list has left its first row, the header picture's transition name is cleared so
        // no shared element is matched for the return animation.
        if (recyclerView.firstVisiblePosition() != 0) {
            ViewCompat.setTransitionName(ivHeaderPic, "");
        }
        super.onBackPressed();
    }

    /**
     * Serializable so it can travel as the shared_element extra. type starts as TOP_BG, and the
     * constructor only sets value, the header picture URL, both read through the static accessors.
     */
    public static class SharedElement implements Serializable {
        public static final String TOP_BG = "top_bg";
        public String type = TOP_BG;
        public String value;

        public SharedElement(String topBgUrl) {
            this.value = topBgUrl;
        }

        public static String getValue(SharedElement sharedElement) {
            return sharedElement.value;
        }

        public static String getType(SharedElement sharedElement) {
            return sharedElement.type;
        }
    }
}
