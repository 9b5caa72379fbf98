/*
 * Shows one UP user's page by putting the user id, passed as an intent extra, into the plain
 * page's content text; start builds the intent with the extra that onCreate reads back.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.utils.ActivityLauncher
import com.a3733.gamebox.R
import com.a3733.gamebox.ui.PlainPageActivity

/** An UP user's page (the uploader of game resources), in its plainest form: the user's id. */
class UpUserPageActivity : PlainPageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, which leaves the text empty.
        findViewById<TextView>(R.id.tvPageContent).text = intent.getStringExtra(EXTRA_USER_ID)
    }

    companion object {
        /**
         * The one key shared by start and onCreate, so changing it in only one place would lose
         * the id.
         */
        const val EXTRA_USER_ID = "user_id"

        @JvmStatic
        fun start(activity: Activity, userId: String) {
            ActivityLauncher.startIntent(activity, Intent(activity, UpUserPageActivity::class.java).putExtra(EXTRA_USER_ID, userId))
        }
    }
}
