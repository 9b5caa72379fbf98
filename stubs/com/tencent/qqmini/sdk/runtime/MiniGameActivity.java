// Stand-in for the QQ mini-game SDK's runtime (com.tencent.qqmini), which cannot be had here: the screen a mini
// app runs in. There is no game engine: the screen shows the mini app's id and the last thing told to the game,
// hosts the vConsole overlay, forwards system events to the mini app, and offers the two host services a mini
// app asks for, a raffle and a QQ login, one button each.
package com.tencent.qqmini.sdk.runtime;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqmini.minigame.opensdk.qq.QQLoginHelper;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.core.IUIProxy;

import action.AppStateAction;
import callback.SystemEventHandler;
import loginhandler.QQLoginResultHandler;
import manager.RaffleManager;
import minigame.sdk.ui.widget.raffle.ConsoleHostView;
import minigame.sdk.ui.widget.raffle.OverlayPanel;
import qm_m.qm_a.qm_b.qm_a.overlay.SystemEventMonitor;
import qm_m.qm_a.qm_b.qm_a.overlay.VConsoleLogManager;

public class MiniGameActivity extends Activity implements IMiniAppContext, IUIProxy {
    /** The raffle service stand-in: no prize, unless a test sets the prize page's URL. */
    public static String prizeUrl;

    public String appId;
    public TextView statusText;
    public final VConsoleLogManager vConsole = new VConsoleLogManager();
    public SystemEventMonitor monitor;
    public RaffleManager raffleManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appId = getIntent().getStringExtra("appId");

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("小游戏 " + appId);
        column.addView(title);
        statusText = new TextView(this);
        column.addView(statusText);
        Button raffle = new Button(this);
        raffle.setText("抽奖");
        raffle.setOnClickListener(v -> {
            if (prizeUrl == null) {
                raffleManager.showFailView();
            } else {
                raffleManager.showSuccessDialog(prizeUrl);
            }
        });
        column.addView(raffle);
        Button login = new Button(this);
        login.setText("QQ登录");
        login.setOnClickListener(v -> QQLoginHelper.login(this, appId, new QQLoginResultHandler(
                info -> notifyGame("qqLogin", info == null ? "fail" : info.getPayOpenId()))));
        column.addView(login);

        FrameLayout root = new FrameLayout(this);
        root.addView(column);
        ConsoleHostView console = new ConsoleHostView(this);
        console.setVisibility(View.GONE);
        root.addView(console);
        OverlayPanel panel = new OverlayPanel(this);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
        vConsole.attach(console, panel, false);

        raffleManager = new RaffleManager(this);
        monitor = new SystemEventMonitor(this);
        monitor.receiver = monitor.new SystemEventReceiver();
        monitor.listener = new SystemEventHandler(this);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(monitor.receiver, monitor.filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(monitor.receiver, monitor.filter);
        }
        log("log", "mini app " + appId + " started");
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(monitor.receiver);
        super.onDestroy();
    }

    /** A line for the vConsole page; it waits in the queue until the page has loaded. */
    public void log(String level, String msg) {
        vConsole.logQueue.offer(Pair.create(level, msg));
        if (vConsole.pageLoaded) {
            vConsole.flushLogs();
        }
    }

    @Override
    public Activity getAttachedActivity() {
        return this;
    }

    @Override
    public IMiniAppContext getRuntime() {
        return this;
    }

    @Override
    public void performAction(AppStateAction action) {
        notifyGame("onAppState", action.toString());
    }

    @Override
    public void notifyGame(String event, String data) {
        statusText.setText(event + ": " + data);
        log("log", event + ": " + data);
    }
}
