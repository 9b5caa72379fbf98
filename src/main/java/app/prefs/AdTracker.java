package app.prefs;

/**
 * Ad and attribution tracking. No ad SDK is linked into this build (ads: none), so the tracker
 * holds no session and has nothing to send.
 */
public class AdTracker {

    private static final AdTracker INSTANCE = new AdTracker();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    /** Ends tracking when the main screen closes; with no ad SDK there is nothing to flush. */
    public void release() {
    }
}
