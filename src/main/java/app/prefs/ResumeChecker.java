/*
 * check clears both exit marks in PreferenceStore, the app-exited flag and the exit-by-back flag,
 * each time the main screen resumes.
 */
package app.prefs;

import android.app.Activity;

/**
 * Runs when the main screen comes back to the front: the app is in use again, so a left-over
 * "exited from the main screen" mark no longer holds.
 */
public class ResumeChecker {

    private static final ResumeChecker INSTANCE = new ResumeChecker();

    public static ResumeChecker getInstance() {
        return INSTANCE;
    }

    public void check(Activity activity) {
        PreferenceStore prefs = PreferenceStore.getInstance();
        prefs.setAppExited(false);
        prefs.setExitByBack(false);
    }
}
