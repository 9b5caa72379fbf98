/*
 * Every call opens the private "sp_utils" file through the app instance, so it works anywhere once
 * the app object exists.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.a3733.gamebox.app.App;

/** A second, small SharedPreferences store of the app (lists kept as JSON, and their flags). */
public class SpUtils {

    public static final String NAME = "sp_utils";

    private static SharedPreferences sp() {
        return App.Companion.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string, never null.
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
