/*
 * report writes the tag as it comes, e.g. "M3", as one info line; nothing is batched or sent
 * elsewhere.
 */
package app.prefs;

import android.content.Context;
import android.util.Log;

/**
 * Counts app events: which main tab the user opens ("M1".."M5"), downloads added, failed package
 * checks... No analytics SDK is linked into this build, so
 * each report is written to the log under the tag TabStat.
 */
public class TabStatReporter {

    public static final String TAG = "TabStat";
    private static final TabStatReporter INSTANCE = new TabStatReporter();

    public static TabStatReporter getInstance() {
        return INSTANCE;
    }

    public void report(Context context, String tag) {
        Log.i(TAG, tag);
    }
}
