/*
 * Holds one VpnEngine, fetched lazily from VpnEngine.get. isRunning reports false until init has
 * run. restart runs init itself, then stops and starts the engine.
 */
package app.helpers;

import android.app.Activity;

import accelerate.vpn.VpnEngine;

/**
 * The game-acceleration VPN: its engine and its state for the screens.
 */
public class VpnManager {

    public interface Callback {
        void onResult(boolean running);
    }

    private static final VpnManager INSTANCE = new VpnManager();

    private VpnEngine engine;

    public static VpnManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (engine == null) {
            engine = VpnEngine.get();
        }
    }

    public boolean isRunning(Activity activity) {
        return engine != null && engine.isRunning();
    }

    /** Stops and starts the tunnel again, e.g. after the network changed. */
    public void restart(Activity activity, Callback callback) {
        init();
        // The engine is stopped even when not running, then started with the application context.
        // The start result goes to the callback; a null callback is allowed.
        engine.stop();
        boolean running = engine.start(activity.getApplicationContext());
        if (callback != null) {
            callback.onResult(running);
        }
    }
}
