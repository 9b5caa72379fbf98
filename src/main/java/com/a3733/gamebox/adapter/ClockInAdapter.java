/*
 * Shows a row of check-in reward cards and lets the user claim each card's gold. Each item's int
 * state picks the reward label, its colours and what a tap does, and position 4 gets its own
 * layout and a big coin icon. Tapping a claimable item calls requestGold, which asks the server
 * for the gold and shows a points dialog. Depending on the reply's share, svip and box flags, it
 * then either marks the item received at once or opens a help-or-gold dialog that marks it later.
 * setItemWidth must come before rows are created, since the width is applied only when a holder is
 * built.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.widget.dialog.ClockInHelpOrGoldDialog;
import com.a3733.gamebox.widget.dialog.CopyUrlDialog;
import com.a3733.gamebox.widget.dialog.GetGoldCoinsDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.AppConfig;

import app.utils.ActivityLauncher;
import app.utils.ExternalAppUtils;
import app.utils.LoadingHelper;
import app.utils.ScreenUtils;
import app.utils.ToastUtils;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;

import app.share.ShareData;

import app.helper.ShareHelper;

/**
 * Adapter over BeanClockIn items; the two public fields are read by every holder, so changing them
 * affects later holder creation, binding and taps.
 */
public class ClockInAdapter extends HMBaseAdapter<BeanClockIn> {

    /**
     * Read when a row is tapped, not when it is bound, so a change also alters taps on rows
     * already on screen; when true, tapping a STATE_NONE item shows no message.
     */
    public boolean isNewRole = false;
    /**
     * Width in pixels given to each new row; 0 keeps the width from the item layout.
     */
    public int itemWidth;

    public ClockInAdapter(Activity context) {
        super(context);
        // Turns off the base adapter's showFooter flag before any binding happens.
        showFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.item_clock_in);
        return new ViewHolder(view);
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvReward)
        TextView tvReward;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            // The width is fixed here at creation, so a later setItemWidth reaches only holders
            // built after it, not recycled ones.
            if (itemWidth != 0) {
                rootView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            BeanClockIn beanClockIn = getItem(position);

            // getState is matched against the STATE_ constants; with no default case, any other
            // value leaves the label, background and colour as the recycled view last had them.
            switch (beanClockIn.getState()) {
                case STATE_NONE:
                    // The item's reward fills the placeholder in the gold coin unit string.
                    tvReward.setText(String.format(activity.getString(R.string.gold_coins_unit), beanClockIn.getReward()));
                    tvReward.setBackgroundResource(R.drawable.shape_reward_white);
                    tvReward.setTextColor(activity.getResources().getColor(R.color.color_ff8819));
                    if (isNewRole) {
                        ivIcon.setImageResource(R.mipmap.ic_today_sign_coin_small);
                    } else {
                        ivIcon.setImageResource(R.mipmap.ic_today_sign_coin_small);
                    }


                    break;
                case STATE_FINISH:
                    tvReward.setText(R.string.available);
                    tvReward.setBackgroundResource(R.drawable.shape_reward_orange);
                    tvReward.setTextColor(activity.getResources().getColor(R.color.color_ff8819));
                    ivIcon.setImageResource(R.mipmap.ic_today_sign_coin_small);
                    break;
                case STATE_GOT:
                    tvReward.setText(R.string.received);
                    tvReward.setBackgroundResource(R.drawable.shape_reward_gray);
                    tvReward.setTextColor(activity.getResources().getColor(R.color.color_797979));
                    ivIcon.setImageResource(R.mipmap.ic_today_sign_coin_small);
                    break;
            }

            // The title is set the same way in every state.
            tvTitle.setText(beanClockIn.getTitle());

            // Fresh params are built on each bind, so rules added for position 4 do not stay on a
            // recycled view that is rebound to another position.
            RelativeLayout.LayoutParams ivLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams tvTitleLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams tvRewardLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The fifth item is laid out as the large reward card
            if (position == 4) {
                ivLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ivLp.addRule(RelativeLayout.CENTER_VERTICAL);
                ivLp.rightMargin = ScreenUtils.dp2px(19);

                tvTitleLp.topMargin = ScreenUtils.dp2px(21);
                tvTitleLp.leftMargin = ScreenUtils.dp2px(28);

                tvRewardLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                tvRewardLp.bottomMargin = ScreenUtils.dp2px(18);
                tvRewardLp.leftMargin = ScreenUtils.dp2px(18);

                // This icon, and the small one in the else branch, replace whatever icon the state
                // switch chose, because this block runs after it.
                ivIcon.setImageResource(R.mipmap.ic_today_sign_coin_big);
            } else {
                ivLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ivLp.topMargin = ScreenUtils.dp2px(30);

                tvTitleLp.topMargin = ScreenUtils.dp2px(9);
                tvTitleLp.addRule(RelativeLayout.CENTER_HORIZONTAL);

                tvRewardLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                tvRewardLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvRewardLp.bottomMargin = ScreenUtils.dp2px(8);

                ivIcon.setImageResource(R.mipmap.ic_today_sign_coin_small);
            }

            ivIcon.setLayoutParams(ivLp);
            tvTitle.setLayoutParams(tvTitleLp);
            tvReward.setLayoutParams(tvRewardLp);

            // A new click subscription is made on each bind; throttleFirst passes the first click
            // and drops others within the next 500 ms, so a quick double tap sends one claim
            // request.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object v) throws Exception {
                            // The state is read at tap time, so an item just switched to STATE_GOT
                            // by a claim answers with the received toast even before a rebind.
                            switch (beanClockIn.getState()) {
                                case STATE_FINISH:
                                    requestGold(beanClockIn);
                                    break;
                                case STATE_NONE:
                                    if (!isNewRole) {
                                        // The item id is what fills the day count in this message,
                                        // so an item with id 7 is reported as needing 7 days in a
                                        // row.
                                        ToastUtils.show(activity, String.format(activity.getString(R.string.get_it_after_checking_in_for_days_in_a_row), beanClockIn.getId()));
                                    }

                                    break;
                                case STATE_GOT:
                                    ToastUtils.show(activity, activity.getString(R.string.received_reward));
                                    break;
                            }
                        }
                    });
        }

        /**
         * Shows a loading indicator and requests this item's gold by id; both onOk, on every path,
         * and onNg dismiss the indicator.
         */
        public final void requestGold(final BeanClockIn beanClockIn) {
            LoadingHelper.show(activity);
            GameApi.getInstance()
                    .requestClockInGold(activity, beanClockIn.getId(), new ApiCallback<JBeanClockInHelpOrGold>() {

                        @Override
                        public void onOk(final JBeanClockInHelpOrGold clockInHelpOrGold) {
                            // The points dialog opens only when the reply carries a non-empty
                            // points list, and it opens before the loading indicator is dismissed.
                            if (clockInHelpOrGold != null) {
                                List<BeanPoints> points = clockInHelpOrGold.getPoints();
                                if (points != null && !points.isEmpty())
                                    showGetGoldDialog(points, clockInHelpOrGold.getData());
                            }
                            LoadingHelper.dismiss();
                            // An answer without data leaves the item claimable, as a failure does.
                            if (clockInHelpOrGold == null || clockInHelpOrGold.getData() == null) return;


                            // With need_share false, svip or box set shows the help-or-gold dialog
                            // and marks the item received, and neither set marks it received with
                            // no dialog. With need_share true the dialog always opens, and the
                            // item is marked received only with svip or box; otherwise it stays
                            // claimable until the dialog calls onGoldReceived.
                            if (!clockInHelpOrGold.getData().getNeed_share()) {
                                if (clockInHelpOrGold.getData().isIs_svip() || clockInHelpOrGold.getData().isGet_box()) {
                                    showHelpOrGoldDialog(beanClockIn, clockInHelpOrGold);
                                }

                                beanClockIn.setState(STATE_GOT);
                                // Rebinding every row is what makes the grey received label
                                // appear.
                                notifyDataSetChanged();
                            } else {
                                showHelpOrGoldDialog(beanClockIn, clockInHelpOrGold);

                                if (clockInHelpOrGold.getData().isIs_svip() || clockInHelpOrGold.getData().isGet_box()) {
                                    beanClockIn.setState(STATE_GOT);
                                    notifyDataSetChanged();
                                }
                            }
                        }

                        public void showGetGoldDialog(List<BeanPoints> points, JBeanClockInHelpOrGold.DataBean data) {
                            // A reply that arrives after the activity started finishing opens no
                            // dialog.
                            if (ActivityLauncher.isFinishing(activity)) return;

                            GetGoldCoinsDialog dialog = new GetGoldCoinsDialog(activity);
                            dialog.setMsg(ApiCallback.getPointsStr(points).toString());
                            dialog.setBgColor(Color.parseColor("#FFF3FC"));
                            if (data != null) {
                                // The tip is set from svip_text even when it is empty, but
                                // showSvipOpen runs only when that text has content.
                                dialog.setTip(data.getSvip_text());
                            }
                            if (data != null && !TextUtils.isEmpty(data.getSvip_text())) {
                                dialog.showSvipOpen();
                            }

                            dialog.show();
                        }

                        @Override
                        public void onNg(int errorCode, String message) {
                            // A failed request only hides the loading indicator; the item keeps
                            // STATE_FINISH and can be tapped again.
                            LoadingHelper.dismiss();
                        }

                        @Override
                        public void onPoints(Activity activity, List<BeanPoints> points) {

                        }
                    });
        }

        public final void showHelpOrGoldDialog(final BeanClockIn beanClockIn, final JBeanClockInHelpOrGold clockInHelpOrGold) {
            // As for the gold dialog: no popup on a finishing activity.
            if (ActivityLauncher.isFinishing(activity)) return;
            // The dialog gets the item and the reply's data; its two callbacks below either share
            // the reply's share_info or mark the item received.
            final ClockInHelpOrGoldDialog dialog = new ClockInHelpOrGoldDialog(activity, beanClockIn, clockInHelpOrGold.getData());
            dialog.setOnHelpOrGoldListener(new ClockInHelpOrGoldDialog.HelpOrGoldListener() {
                @Override
                public void onShare() {
                    // With sharing turned off in AppConfig, the dialog closes, the share URL is
                    // copied to the clipboard and a CopyUrlDialog is shown; otherwise title, text,
                    // URL and image URL from share_info go to ShareHelper.
                    if (!AppConfig.getInstance().isShareEnabled()) {
                        dialog.dismiss();
                        ExternalAppUtils.copyToClipboard(activity, clockInHelpOrGold.getData().getShare_info().getUrl());
                        new CopyUrlDialog(activity).show();
                    } else {
                        ShareData data = new ShareData();
                        data.setTitle(clockInHelpOrGold.getData().getShare_info().getTitle());
                        data.setText(clockInHelpOrGold.getData().getShare_info().getText());
                        data.setUrl(clockInHelpOrGold.getData().getShare_info().getUrl());
                        data.setImageUrl(clockInHelpOrGold.getData().getShare_info().getImageUrl());
                        ShareHelper.share(activity, data);
                    }
                }

                @Override
                public void onGoldReceived() {
                    // Same end state as the direct path in onOk: STATE_GOT, then a rebind of all
                    // rows.
                    beanClockIn.setState(STATE_GOT);
                    notifyDataSetChanged();
                }
            });
            dialog.show();
        }

    }

    /**
     * Values getState is compared with: STATE_NONE shows the reward amount, STATE_FINISH can be
     * claimed, STATE_GOT shows received.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_GOT = 2;

    /**
     * Takes effect only for holders created after the call, so it belongs before the list is first
     * laid out.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Affects the next bind and every later tap, including taps on rows already shown.
     */
    public void setIsNewRole(boolean isNewRole) {
        this.isNewRole = isNewRole;
    }
}
