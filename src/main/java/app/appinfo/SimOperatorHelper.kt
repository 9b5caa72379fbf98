/*
 * Asks the telephony service of App.instance for the operator name and falls back to an empty
 * string when the service or the name is absent.
 */
package app.appinfo

import android.content.Context
import android.telephony.TelephonyManager
import com.a3733.gamebox.app.App

/** The SIM card's operator name ("" without a SIM). */
object SimOperatorHelper {

    fun getSimOperatorName(): String {
        val tm = App.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return tm?.simOperatorName ?: ""
    }
}
