package accelerate.vpn;

import android.content.Context;

/**
 * Stand-in for the game accelerator's VPN tunnel engine (a native host that this build cannot
 * have). It keeps the tunnel's on/off state and routes no traffic.
 */
public class VpnEngine {

    private static final VpnEngine INSTANCE = new VpnEngine();

    private boolean running;
    private int starts;

    public static VpnEngine get() {
        return INSTANCE;
    }

    public synchronized boolean start(Context context) {
        running = true;
        starts++;
        return true;
    }

    public synchronized void stop() {
        running = false;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** How many times the tunnel was started in this run. */
    public synchronized int getStartCount() {
        return starts;
    }
}
