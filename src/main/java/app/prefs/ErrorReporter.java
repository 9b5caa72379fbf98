/*
 * report turns any object into text with String.valueOf and logs it at warning level; a null error
 * logs as "null".
 */
package app.prefs;

import android.util.Log;

/**
 * Reports failures worth a look (downloaded packages that fail their checks). No crash/error
 * service is linked into this build, so each report is written to the log under the tag ErrorReport.
 */
public class ErrorReporter {

    public static final String TAG = "ErrorReport";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Object error) {
        Log.w(TAG, String.valueOf(error));
    }
}
