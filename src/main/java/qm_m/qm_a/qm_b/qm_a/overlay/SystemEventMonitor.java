/*
 * Listens for system broadcasts (closing of system dialogs, screen off and a custom monitor-view
 * action) and forwards home-key, recent-apps and screen-off events to the mini app runtime as
 * app-state actions. The constructor only builds the intent filter. The inner receiver reads the
 * outer listener field when a broadcast arrives, casts it to SystemEventHandler and reaches the
 * runtime through that handler's uiProxy. Each forwarded event is dropped when the runtime is
 * null.
 */
package qm_m.qm_a.qm_b.qm_a.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import callback.SystemEventHandler;

import action.AppStateAction;

import event.AppStateEvent;

/**
 * 系统事件监听类 home、recenttask、screen off
 */
public class SystemEventMonitor {
    public Context context;
    public SystemEventReceiver receiver;
    public IntentFilter filter;
    public SystemActionListener listener;

    public SystemEventMonitor(Context context) {
        this.context = context;

        // The filter holds exactly the three actions that onReceive tests for; the constructor
        // registers nothing itself.
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction("action.qq.miniapp.show.monitorview");
        filter.addAction(Intent.ACTION_SCREEN_OFF);

    }

    /**
     * An inner, non-static class, so each broadcast reads the enclosing monitor's current listener
     * rather than a copy taken earlier.
     */
    public class SystemEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            if ("action.qq.miniapp.show.monitorview".equals(action)) {
                intent.getBooleanExtra("show", true);
            }
            // This broadcast carries a "reason" extra. Only "homekey" and "recentapps" are acted
            // on; a missing reason, any other reason or a null listener falls through with no
            // action.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (listener != null) {
                        if (reason.equals("homekey")) {
                            // The cast requires the listener to be a SystemEventHandler; any other
                            // implementation throws ClassCastException here.
                            SystemEventHandler handler = (SystemEventHandler) listener;
                            QMLog.e("minisdk-start_UIProxy", "home pressed!");
                            // All three branches obtain an action with the same code 2053 and
                            // differ only in the AppStateEvent value passed.
                            AppStateAction homeAction = AppStateAction.obtain(2053, AppStateEvent.HOME_PRESS);
                            IMiniAppContext runtime = handler.uiProxy.getRuntime();
                            if (runtime != null) {
                                runtime.performAction(homeAction);
                            }
                        } else if (reason.equals("recentapps")) {
                            SystemEventHandler handler = (SystemEventHandler) listener;
                            QMLog.e("minisdk-start_UIProxy", "rencent task to front!");
                            AppStateAction recentAction = AppStateAction.obtain(2053, AppStateEvent.RECENT_PRESS);
                            IMiniAppContext runtime = handler.uiProxy.getRuntime();
                            if (runtime != null) {
                                runtime.performAction(recentAction);
                            }
                        }
                    }
                }
            }
            // Screen-off needs no extra, but this branch casts and dereferences listener without
            // testing it, so listener must be set before such a broadcast arrives.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                SystemEventHandler handler = (SystemEventHandler) listener;
                QMLog.e("minisdk-start_UIProxy", "screen off");
                AppStateAction screenOffAction = AppStateAction.obtain(2053, AppStateEvent.SCREEN_OFF);
                IMiniAppContext runtime = handler.uiProxy.getRuntime();
                if (runtime != null) {
                    runtime.performAction(screenOffAction);
                }
            }
        }
    }

    public interface SystemActionListener {
    }
}
