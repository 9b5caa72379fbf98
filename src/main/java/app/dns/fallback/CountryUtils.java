/*
 * Lazily created singleton holding the application context when one is available, rather than
 * whatever context was passed. getCountryCode tries the SIM, then the network, then the default
 * locale, and upper-cases the result; getRegion maps only "CN" to China and every other code to
 * Global.
 */
package app.dns.fallback;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import app.dns.fallback.region.Region;

/**
 * The device's country: the SIM's, else the mobile network's, else the locale's.
 */
public class CountryUtils {
    private static CountryUtils instance;
    private final Context context;

    private CountryUtils(Context context) {
        this.context = context;
    }

    /**
     * synchronized so two first callers cannot build two instances; the context given on any later
     * call is ignored.
     */
    public static synchronized CountryUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CountryUtils(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String getCountryCode() {
        String code = null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            code = tm.getSimCountryIso();
            if (TextUtils.isEmpty(code)) {
                code = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(code)) {
            // The locale's country can itself be empty, so a device with no SIM, no network and a
            // language-only locale gets "" and therefore region Global.
            code = Locale.getDefault().getCountry();
        }
        return code.toUpperCase(Locale.US);
    }

    public String getRegion() {
        // Example: SIM iso "cn" becomes "CN", which gives Region.China's name, "China".
        return "CN".equals(getCountryCode()) ? Region.China.name() : Region.Global.name();
    }
}
