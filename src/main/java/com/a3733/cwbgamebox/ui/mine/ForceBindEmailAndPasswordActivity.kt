/*
 * Opens the bind screen through PlainPageActivity.start, passing the flag as the text "flag=true"
 * or "flag=false"; the screen adds nothing of its own to the plain page.
 */
package com.a3733.cwbgamebox.ui.mine

import android.app.Activity
import com.a3733.gamebox.ui.PlainPageActivity

/** The screen that binds an e-mail address and a password to the account (绑定邮箱和密码). */
class ForceBindEmailAndPasswordActivity : PlainPageActivity() {

    companion object {
        fun start(activity: Activity, flag: Boolean) {
            PlainPageActivity.start(activity, ForceBindEmailAndPasswordActivity::class.java, "flag=$flag")
        }
    }
}
