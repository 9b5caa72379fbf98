/*
 * Opens WebViewActivity at the SVIP URL that ApiEndpoints.FloatBoxUrls returns at the moment of
 * each call.
 */
package util

import android.app.Activity
import app.endpoints.ApiEndpoints
import com.a3733.gamebox.ui.etc.WebViewActivity

/** The SVIP membership: the web page where the user becomes or renews SVIP. */
object Svip {
    fun open(activity: Activity) {
        WebViewActivity.start(activity, ApiEndpoints.FloatBoxUrls.getSvipUrl())
    }
}
