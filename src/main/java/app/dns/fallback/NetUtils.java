/*
 * Reads the active network through ConnectivityManager and answers "" or false when the service or
 * network is missing. downloadAsString fetches a URL's body as text, with fixed timeouts of 10 s
 * to connect and 15 s to read.
 */
package app.dns.fallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtils {

    /**
     * Null when the connectivity service is unavailable or no network is active; each caller below
     * treats null as no network.
     */
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** The access point name of the active mobile network, or "" when there is none. */
    public static String getConnectionPoint(Context context) {
        NetworkInfo ni = activeNetwork(context);
        // getExtraInfo may itself be null, and that also maps to "".
        String apn = ni == null ? null : ni.getExtraInfo();
        return apn == null ? "" : apn;
    }

    public static boolean isWifi(Context context) {
        NetworkInfo ni = activeNetwork(context);
        // Only the active network counts, so a device whose active network is mobile answers false
        // even if Wi-Fi is also in range.
        return ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo ni = activeNetwork(context);
        return ni != null && ni.isConnected();
    }

    /** GETs the url and returns its body as UTF-8 text; a status other than 200 is an IOException. */
    public static String downloadAsString(Context context, URL url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        try {
            // The status is checked before getInputStream, and any code other than 200, including
            // 204 and 206, becomes an IOException.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until read returns -1; the > 0 test also stops on 0, which read does not
            // return for a non-empty buffer.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            // Bytes are decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            // disconnect in finally runs on every path, including the non-200 throw.
            conn.disconnect();
        }
    }
}
