package router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.utils.ActivityLauncher
import app.utils.ToastUtils
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.cwbgamebox.ui.toolbox.ToolboxActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.ui.index.TabZhuantiActivity

/**
 * Opens the screen that a BeanAction's action code names, with the action's fields. A code this
 * version does not know is told to the user.
 */
object ActionRouter {
    /** The "from" that game detail is told. */
    const val FROM = "action"

    /** A web page: webUrl. */
    const val WEB = 1
    /** The categories of the class classId, the category cateId chosen. */
    const val CLASSIFY = 3
    const val NEW_GAME = 4
    /** Game detail of the game extraId, on its detail, gift, coupon or rebate tab. */
    const val GAME_DETAIL = 5
    /**
     * Game detail of extraId opened on its gift tab.
     */
    const val GAME_GIFT = 12
    /**
     * Game detail of extraId opened on its coupon tab.
     */
    const val GAME_COUPON = 1041
    /**
     * Game detail of extraId opened on its rebate tab.
     */
    const val GAME_FANLI = 1047
    const val FANLI = 6
    /** The list of game topics. */
    const val ZHUANTI = 7
    /** An UP user's page: extraId is the user id. */
    const val UP_USER = 8
    /**
     * The toolbox screen; the action's fields are not used.
     */
    const val TOOLBOX = 9
    /** A news article: extraId, titled text1. */
    const val NEWS = 17

    /**
     * Lets Java callers write ActionRouter.route(...) without going through INSTANCE.
     */
    @JvmStatic
    fun route(activity: Activity, action: BeanAction) {
        when (action.actionCode) {
            WEB -> WebViewActivity.start(activity, action.webUrl)
            CLASSIFY -> SecondClassifyActivity.start(activity, action.classId ?: "", action.cateId ?: "")
            NEW_GAME -> openLink(activity, "new_game")
            FANLI -> openLink(activity, "fanli")
            GAME_DETAIL -> GameDetailActivity.start(activity, action.extraId, FROM)
            GAME_GIFT -> GameDetailActivity.startDetailAndGift(activity, action.extraId, FROM)
            GAME_COUPON -> GameDetailActivity.startDetailAndCoupon(activity, action.extraId, FROM)
            GAME_FANLI -> GameDetailActivity.startDetailAndFanli(activity, action.extraId, FROM)
            ZHUANTI -> ActivityLauncher.startActivity(activity, TabZhuantiActivity::class.java)
            TOOLBOX -> ActivityLauncher.startActivity(activity, ToolboxActivity::class.java)
            UP_USER -> UpUserPageActivity.start(activity, action.extraId ?: "")
            NEWS -> openLink(activity, "news?id=${action.extraId ?: ""}&title=${Uri.encode(action.text1 ?: "")}")
            else -> ToastUtils.show(activity, activity.getString(R.string.action_not_supported))
        }
    }

    /** Opens the app's own screen that answers the link gamebox://<path>. */
    private fun openLink(activity: Activity, path: String) {
        // setPackage limits resolution to this app's own activities, so no other app that declares
        // the gamebox scheme is picked.
        ActivityLauncher.startIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("gamebox://$path")).setPackage(activity.packageName))
    }
}
