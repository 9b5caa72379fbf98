/*
 * Kotlin extension shorthands that pass a view and a pixel margin on to ViewUtils.
 */
package helper

import android.view.View
import app.utils.ViewUtils

fun View.setTopMargin(px: Int) = ViewUtils.setTopMargin(this, px)

fun View.setEndMargin(px: Int) = ViewUtils.setEndMargin(this, px)
