/*
 * Dialog shown after a raffle win. onCreate inflates a landscape or portrait layout, fills its
 * images from the drawable fields and wires four controls. Receive opens the raffle URL in a
 * browser fragment and posts two follow-up tasks. Close disables itself for a second and opens a
 * confirmation dialog. Go-back and again each dismiss and notify the game. Each action that
 * touches the manager runs only when the listener is non-null and casts it to
 * RaffleSuccessListenerImpl to reach RaffleManager for reports, toasts and game notifications.
 */
package qm_m.qm_a.qm_b.qm_a.raffle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.ui.MiniFragmentLauncher;

import manager.RaffleManager;
import manager.RaffleManager.RaffleSuccessListenerImpl;

import callback.CloseButtonEnabler;
import callback.ReceiveDelayedTask;
import callback.ReceiveImmediateTask;

import dialog.DialogUtil;

import launcher.FragmentLaunchHelper;

/**
 * 抽奖Dialog
 */
public class RaffleSuccessDialog extends Dialog {

    public Context context;
    public boolean landscape;
    public RaffleManager.OnRaffleSuccessListener listener;

    public RelativeLayout prizeLayout;
    public Button receiveButton;

    /**
     * These drawables are read only in onCreate, so they must be set before the dialog is first
     * created; assigning them later does not update the images.
     */
    public Drawable logoDrawable;
    public Drawable wishingDrawable;
    public Drawable prizeDrawable;

    public RelativeLayout afterReceiveLayout;
    public Drawable afterReceiveDrawable;
    public Drawable goBackDrawable;

    public RaffleSuccessDialog(Context context, boolean landscape, RaffleManager.OnRaffleSuccessListener listener) {
        super(context);
        this.context = context;
        this.landscape = landscape;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //先设置布局
        View view;
        if (landscape) {
            view = LayoutInflater.from(context).inflate(R.layout.mini_sdk_raffle_success_dialog_landscape, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.mini_sdk_raffle_success_dialog, null);
        }
        // Back presses do not dismiss the dialog, so the user must leave through its own buttons.
        setCancelable(false);

        if (getWindow() != null) {
            // requestFeature must run before content is added, which is why it comes before
            // setContentView at the end of onCreate.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        //奖品层
        prizeLayout = view.findViewById(R.id.mini_sdk_raffle_success_prize_layout);
        // The dialog starts with the prize layer visible and the after-receive layer invisible.
        prizeLayout.setVisibility(View.VISIBLE);

        //logo
        ImageView logoImage = view.findViewById(R.id.mini_sdk_raffle_success_logo_image);
        logoImage.setImageDrawable(logoDrawable);

        ImageView wishingImage = view.findViewById(R.id.mini_sdk_raffle_success_wishing_image);
        wishingImage.setImageDrawable(wishingDrawable);

        //奖品信息
        ImageView prizeImage = view.findViewById(R.id.mini_sdk_raffle_success_prize_image);
        prizeImage.setImageDrawable(prizeDrawable);

        //获取奖品按钮
        receiveButton = view.findViewById(R.id.mini_sdk_raffle_success_receive_button);
        receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    RaffleSuccessListenerImpl listenerImpl =
                            (RaffleSuccessListenerImpl) listener;
                    String tag = RaffleManager.TAG;
                    QMLog.d(tag, "onRaffleSuccessListener onReceive");
                    Context attachedActivity = listenerImpl.manager.mMiniAppContext.getAttachedActivity();
                    boolean received;
                    // Without a network the toast is shown and received stays false, so neither
                    // follow-up task is posted.
                    if (RaffleManager.isNetworkUnavailable(listenerImpl.manager, attachedActivity)) {
                        QMLog.e(tag, "onRaffleSuccessListener onReceive no network");
                        listenerImpl.manager.showToast(attachedActivity,
                                attachedActivity.getResources().getString(R.string.mini_sdk_game_raffle_no_network));
                        received = false;
                    } else {
                        Intent intent = new Intent();
                        // The suffix begins with "&", so raffleUrl is expected to already carry a
                        // query string.
                        intent.putExtra("url", listenerImpl.manager.raffleUrl + "&_wwv=13");
                        ProxyManager.get(MiniAppProxy.class);
                        FragmentLaunchHelper.start(attachedActivity, intent,
                                MiniFragmentLauncher.FragmentType.FRAGMENT_BROWSER);
                        listenerImpl.manager.report("xiaoyouxi_choujiang_open", "clk");
                        received = true;
                    }
                    // received is true only after the browser fragment was launched: one task runs
                    // on the next UI pass and the other 2000 ms later.
                    if (received) {
                        ThreadManager.getUIHandler().post(new ReceiveImmediateTask(RaffleSuccessDialog.this));
                        ThreadManager.getUIHandler().postDelayed(new ReceiveDelayedTask(RaffleSuccessDialog.this), 2000L);
                    }
                }
            }
        });

        //关闭按钮
        final ImageView closeButton = view.findViewById(R.id.mini_sdk_raffle_success_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close report is sent only when a listener exists, but the rest of the
                // handler runs in every case.
                if (listener != null) {
                    RaffleSuccessListenerImpl listenerImpl =
                            (RaffleSuccessListenerImpl) listener;
                    QMLog.d(RaffleManager.TAG, "onRaffleSuccessListener onClose");
                    listenerImpl.manager.report("xiaoyouxi_choujiang_close", "clk");
                }

                // block repeated clicks for a second
                CloseButtonEnabler enabler = new CloseButtonEnabler(RaffleSuccessDialog.this, closeButton);
                // CloseButtonEnabler re-enables the button after 1000 ms, so a double tap cannot
                // open two confirmation dialogs.
                closeButton.setClickable(false);
                ThreadManager.getUIHandler().postDelayed(enabler, 1000L);

                //点击关闭要打开确认弹窗
                DialogUtil.createCustomDialog(context, R.style.mini_sdk_MiniAppCloseDialog,
                        context.getString(R.string.mini_sdk_game_raffle_success_close_hint),//文案
                        context.getString(R.string.mini_sdk_game_raffle_success_close_left_btn),//左边按钮文案
                        context.getString(R.string.mini_sdk_game_raffle_success_close_right_btn),//右边按钮文案
                        100.0F,
                        true,
                        false,
                        true,
                        new CloseConfirmLeftListener(RaffleSuccessDialog.this),
                        new CloseConfirmRightListener(RaffleSuccessDialog.this)
                ).show();

            }
        });

        //成功领奖后显示的界面
        afterReceiveLayout = view.findViewById(R.id.mini_sdk_raffle_success_after_receive_layout);
        afterReceiveLayout.setVisibility(View.INVISIBLE);

        ImageView afterReceiveImage = view.findViewById(R.id.mini_sdk_raffle_success_after_receive_image);
        afterReceiveImage.setImageDrawable(afterReceiveDrawable);

        //回到主页
        ImageView goBackMainImage = view.findViewById(R.id.mini_sdk_raffle_success_go_back_main_image);
        goBackMainImage.setImageDrawable(goBackDrawable);
        goBackMainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before touching the listener, so the dialog closes even when no
                // listener is set.
                dismiss();
                if (listener != null) {
                    RaffleSuccessListenerImpl listenerImpl =
                            (RaffleSuccessListenerImpl) listener;
                    // The game receives "close" here and "again" from the again handler below,
                    // which otherwise works the same way.
                    listenerImpl.manager.notifyGame("close");
                    QMLog.d(RaffleManager.TAG, "onRaffleSuccessListener onGoBack");
                    listenerImpl.manager.report("xiaoyouxi_return_game", "clk");
                }
            }
        });

        //再来一次
        TextView againText = view.findViewById(R.id.mini_sdk_raffle_success_again_text);
        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    RaffleSuccessListenerImpl listenerImpl =
                            (RaffleSuccessListenerImpl) listener;
                    listenerImpl.manager.notifyGame("again");
                    QMLog.d(RaffleManager.TAG, "onRaffleSuccessListener onAgain");
                    listenerImpl.manager.report("xiaoyouxi_return_again", "clk");
                }
            }
        });

        // The content fills the window in both directions, and the transparent window background
        // set earlier lets the layout supply all visuals.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

}
