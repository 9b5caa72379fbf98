/*
 * isDarkMode reads the system's night mode on its first call and caches it in a nullable Boolean.
 * onAppExit clears the cache, so the next call reads it again.
 */
package app.prefs;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Light or dark look, following the system's night mode as it was when the app started.
 */
public class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    private Boolean darkMode;

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public boolean isDarkMode() {
        if (darkMode == null) {
            // Uses the system resources' configuration, not the app's, and masks uiMode so only
            // the night bits count; UI_MODE_NIGHT_NO or UNDEFINED gives light.
            int night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            darkMode = night == Configuration.UI_MODE_NIGHT_YES;
        }
        return darkMode;
    }

    /** The next start reads the system's night mode again. */
    public void onAppExit() {
        darkMode = null;
    }
}
