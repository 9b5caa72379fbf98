/*
 * Builds the small TextViews shown as tags on a game row. Both public functions end in tag(),
 * which sets the text, centres it, and applies a colour, a size in sp and a background. Each tag
 * gets 4dp of padding at the sides and 1dp above and below. createSimpleTag always uses the grey
 * colour at 10sp.
 */
package gameview

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.utils.ScreenUtils
import com.a3733.gamebox.R

/** The small tags of a game row (discount, accelerate, the game's own tags, categories). */
object TagViewFactory {

    /** A plain tag: grey text on bgRes. */
    fun createSimpleTag(activity: Activity, index: Int, name: String?, bgRes: Int): View =
        tag(activity, name, bgRes, activity.getColor(R.color.tag_grey), 10f)

    /**
     * A styled tag in colorRes on drawableRes, or on bgRes where one is given. The discount tag (its
     * name is the discount) reads "<discount>折". Style 11 has the larger text.
     */
    fun createTag(
        activity: Activity, index: Int, name: String?, discount: String?, bgRes: Int, style: Int,
        drawableRes: Int, colorRes: Int, isAccelerate: Int
    ): View {
        // Example: name "5" with discount "5" gives "5折"; name "5" with a discount of "8", empty
        // or null stays "5".
        val text = if (!discount.isNullOrEmpty() && name == discount) "${name}折" else name
        // A bgRes of 0 counts as none given, so drawableRes is used; any style other than 11 gets
        // 10sp.
        return tag(activity, text, if (bgRes != 0) bgRes else drawableRes, activity.getColor(colorRes),
            if (style == 11) 11f else 10f)
    }

    private fun tag(activity: Activity, text: String?, bgRes: Int, color: Int, sizeSp: Float) =
        TextView(activity).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            setBackgroundResource(bgRes)
            // The padding is given in dp and converted to pixels, so tags keep the same look
            // across screen densities.
            val h = ScreenUtils.dp2px(4f)
            setPadding(h, ScreenUtils.dp2px(1f), h, ScreenUtils.dp2px(1f))
        }
}
