/*
 * Runs once per process: stores itself in instance, starts utilcode, then initializes
 * PreferenceStore and has it record the device ids. instance is lateinit, so reading it before
 * onCreate throws.
 */
package com.a3733.gamebox.app

import android.app.Application
import app.prefs.PreferenceStore
import com.blankj.utilcode.util.Utils

/** The application: sets up the app's singletons before any screen runs. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this) // utilcode's app and top-activity tracking
        // PreferenceStore is initialized first, and every save call after it goes through the
        // returned store.
        val prefs = PreferenceStore.getInstance().init(this)
        // The device ids that the web pages and the server are sent (PreferenceStore's getters).
        prefs.saveImei(this)
        prefs.fetchOaid(this)
        prefs.saveUuid(this)
        prefs.saveAndroidId(this)
        prefs.saveSerial()
        prefs.saveIsVirtualPhone(this)
        prefs.saveGameBoxFirstInstallTime(this)
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
