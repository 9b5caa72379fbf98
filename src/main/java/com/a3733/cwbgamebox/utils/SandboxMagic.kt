package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.content.Context

/**
 * The game sandbox: games installed and run inside the app.
 */
class SandboxMagic {

    var context: Context? = null

    companion object {
        @JvmField
        val INSTANCE = SandboxMagic()

        /** Readies the sandbox for this run of the app. */
        fun init(activity: Activity) {
            INSTANCE.context = activity.applicationContext
        }
    }
}
