/*
 * Opens a plain page for a sandbox game. start puts the package name, as a package: URI, into the
 * intent's data and puts the title in as an extra; onCreate then shows that title.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.a3733.gamebox.ui.PlainPageActivity

/** Starts a game installed in the sandbox (package:NAME), with its title. */
class SandBoxSplashActivity : PlainPageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
    }

    companion object {
        const val EXTRA_TITLE = "title"

        /**
         * For example, packageName "com.x.game" with title "X" gives the data package:com.x.game
         * and the page title X.
         */
        fun start(activity: Activity, packageName: String?, title: String?) {
            activity.startActivity(Intent(activity, SandBoxSplashActivity::class.java)
                .setData(Uri.parse("package:$packageName")).putExtra(EXTRA_TITLE, title))
        }
    }
}
