/*
 * Hands a game's id to CloudGameHost and reports only failures, as a toast on the calling
 * activity; a null game does nothing.
 */
package cloudgame

import android.app.Activity
import app.utils.ToastUtils
import cloudgame.host.CloudGameHost
import com.a3733.gamebox.bean.BeanGame

/** Plays a game on a cloud machine (the cloud-gaming service, cloudgame.host). */
object CloudGameLauncher {

    fun launch(activity: Activity, game: BeanGame?) {
        game ?: return
        CloudGameHost.start(activity, game.id, object : CloudGameHost.Callback {
            override fun onStarted(gameId: String?) {}

            override fun onError(msg: String?) {
                // ToastUtils ignores a null message, so an error without text shows nothing.
                ToastUtils.show(activity, msg)
            }
        })
    }
}
