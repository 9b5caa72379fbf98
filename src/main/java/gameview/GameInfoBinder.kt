/*
 * Writes a BeanGame's details into whichever of the passed views are non-null, so one call serves
 * layouts that show only some of them. The icon is loaded with 12f rounding and a placeholder.
 * Each text view is then paired with its value and filled in one loop. The brief falls back to
 * newstext when yxftitle is empty. The play count goes through the hot_number format string only
 * when totaldown is non-empty; otherwise its text is null.
 */
package gameview

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame

/** Fills the given views (any may be null) with a game's details. */
object GameInfoBinder {

    /**
     * Icon, title, subtitle, brief (yxftitle, else newstext), size, plays, discount, version and
     * server; with goneIfEmpty a text view with nothing to show is hidden.
     */
    fun bindInfo(
        activity: Activity, game: BeanGame, ivIcon: ImageView?, tvTitle: TextView?, tvSubtitle: TextView?,
        tvBrief: TextView?, tvSize: TextView?, tvPlays: TextView?, tvDiscount: TextView?, tvVersion: TextView?,
        tvServer: TextView?, goneIfEmpty: Boolean
    ) {
        if (ivIcon != null) {
            ImageLoader.loadRounded(activity, game.titlepic, ivIcon, 12f, R.drawable.shape_place_holder)
        }
        val brief = if (TextUtils.isEmpty(game.yxftitle)) game.newstext else game.yxftitle
        val plays = if (TextUtils.isEmpty(game.totaldown)) null
            else String.format(activity.getString(R.string.hot_number), game.totaldown)
        val texts = listOf(tvTitle to game.title, tvSubtitle to game.subtitle, tvBrief to brief,
            tvSize to game.sizeA, tvPlays to plays, tvDiscount to game.discount, tvVersion to game.version,
            tvServer to game.gameServer)
        for ((tv, text) in texts) {
            // A null view means this layout has no such field, so its value is skipped.
            tv ?: continue
            tv.text = text
            if (goneIfEmpty) {
                // Visibility is set both ways, so a view hidden for one game shows again when it
                // is bound to another; without goneIfEmpty it is left as it was.
                tv.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            }
        }
    }
}
