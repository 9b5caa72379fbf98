package util

import android.app.Activity
import app.utils.ActivityLauncher

/** The float images (entries floating over a screen's content). */
object FloatImage {
    /** A screen that is closing or gone shows no float image. */
    fun isBlocked(activity: Activity): Boolean = activity.isFinishing || ActivityLauncher.isDestroyed(activity)
}
