/*
 * A singleton that runs the utility library's Utils.init with the Application on the first call
 * that passes a non-null application; every later call returns at once.
 */
package app.prefs;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Readies the libraries that need the Application, once per run, when the main screen is up.
 */
public class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    private boolean initialized;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        Utils.init(application);
    }
}
