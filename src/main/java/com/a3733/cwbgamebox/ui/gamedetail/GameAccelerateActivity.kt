/*
 * Opens a plain page for accelerating an installed game. start takes the package name and the
 * title from the BeanGame, and onCreate shows the title passed in the extra.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.PlainPageActivity

/** Starts an installed game through the accelerator (package:NAME), with its title. */
class GameAccelerateActivity : PlainPageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
    }

    companion object {
        const val EXTRA_TITLE = "title"

        /**
         * For example, a game with packageName "com.x.game" gives the data package:com.x.game; its
         * title travels as EXTRA_TITLE and becomes the page title.
         */
        fun start(activity: Activity, game: BeanGame) {
            activity.startActivity(Intent(activity, GameAccelerateActivity::class.java)
                .setData(Uri.parse("package:" + game.packageName)).putExtra(EXTRA_TITLE, game.title))
        }
    }
}
