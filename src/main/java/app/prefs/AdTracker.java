/*
 * A singleton whose methods do no tracking: release is empty, payment reports only write a log
 * line, and the device id is read from PreferenceStore.
 */
package app.prefs;

import android.util.Log;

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

    /** The device id the attribution service knows this device by ("" until it gives one). */
    public String getDeviceId() {
        // Returns whatever PreferenceStore holds; this class never sets it.
        return PreferenceStore.getInstance().getMediumDeviceId();
    }

    /** Reports a payment for attribution; with no ad SDK there is no one to report it to. */
    public void trackPayment(String platformOrderId, String productName, String price, float dollar) {
        // Only the order id is logged; the product name, price and dollar amount are dropped.
        Log.i("AdTracker", "payment " + platformOrderId + " not tracked: no ad SDK");
    }
}
