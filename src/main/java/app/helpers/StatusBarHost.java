/*
 * Asks the Unicorn SDK to open its service screen, titled with the customer-service string, and
 * toasts an unavailability message when it returns false.
 */
package app.helpers;

import android.app.Activity;

import com.a3733.gamebox.R;
import com.qiyukf.unicorn.api.Unicorn;

import app.utils.ToastUtils;

/**
 * Opens the customer-service chat, e.g. when its notification is tapped.
 */
public class StatusBarHost {

    public static void open(Activity activity) {
        if (!Unicorn.openServiceActivity(activity, activity.getString(R.string.customer_service))) {
            ToastUtils.show(activity, activity.getString(R.string.customer_service_unavailable));
        }
    }
}
