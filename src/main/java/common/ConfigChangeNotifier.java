/*
 * Keeps a static list of listeners and, on the first registration, registers one app-wide receiver
 * for the refresh action; each broadcast then calls onRefresh on every listener.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered listeners when the sandbox changed (its "SANDBOX_REFRESH" broadcast).
 */
public class ConfigChangeNotifier {
    public static final String ACTION_SANDBOX_REFRESH = "android.intent.action.SANDBOX_REFRESH";

    private static final List<ConfigChangeListener> listeners = new ArrayList<>();
    private static BroadcastReceiver receiver;

    public interface ConfigChangeListener {
        void onChanged();

        void onUpdated();

        void onReset();

        void onCleared();

        void onRefresh();
    }

    public static synchronized void register(ConfigChangeListener listener) {
        // A null listener is ignored; the same listener added twice is called twice, and
        // unregister removes one entry.
        if (listener == null) return;
        listeners.add(listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Iterates a copy, so a listener may unregister itself during the callback.
                    for (ConfigChangeListener l : new ArrayList<>(listeners)) l.onRefresh();
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_SANDBOX_REFRESH);
            // From API 33 the receiver is registered as not exported, so broadcasts from other
            // apps do not reach it.
            if (Build.VERSION.SDK_INT >= 33) Utils.getApp().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else Utils.getApp().registerReceiver(receiver, filter);
        }
    }

    public static synchronized void unregister(ConfigChangeListener listener) {
        listeners.remove(listener);
    }
}
