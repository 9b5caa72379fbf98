/*
 * A single shared instance whose show is called once the main screen starts and returns at once.
 */
package app.helpers;

import android.app.Activity;

/**
 * Dialogs due once per start of the main screen. The server's start-up config of this app names
 * none (no notice, update or ad dialog), so there is nothing to show.
 */
public class StartupDialogManager {

    private static final StartupDialogManager INSTANCE = new StartupDialogManager();

    public static StartupDialogManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
    }
}
