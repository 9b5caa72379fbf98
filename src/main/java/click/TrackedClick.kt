/*
 * Adds a View extension that wraps a click handler with a log line.
 */
package click

import android.util.Log
import android.view.View

private const val TAG = "TrackedClick"

/**
 * Runs block on a tap and counts the tap under clickId (the server's id of the shown item). No
 * analytics SDK is linked into this build, so the count is written to the log under TrackedClick.
 */
fun View.onTrackedClick(clickId: String?, block: () -> Unit) {
    setOnClickListener {
        // A null or empty id skips only the log, and block still runs; setting this listener
        // replaces any earlier one.
        if (!clickId.isNullOrEmpty()) {
            Log.i(TAG, clickId)
        }
        block()
    }
}
