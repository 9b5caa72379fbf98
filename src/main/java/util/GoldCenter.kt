/*
 * Opens WebViewActivity at the goldUrl that the PreferenceStore singleton holds at the moment of
 * each call.
 */
package util

import android.app.Activity
import app.prefs.PreferenceStore
import com.a3733.gamebox.ui.etc.WebViewActivity

/** The gold centre: the web page where the user earns and spends gold. */
object GoldCenter {
    fun open(activity: Activity) {
        WebViewActivity.start(activity, PreferenceStore.getInstance().goldUrl)
    }
}
