/*
 * Returns the sandbox section's fold toggle. Each call stores the state on the adapter, sets
 * whether the app list can scroll, and passes the state and position to the adapter's listener.
 */
package com.a3733.cwbgamebox.adapter

import android.view.View
import android.view.ViewGroup
import app.utils.ScreenUtils
import app.utils.ViewUtils

internal fun sandBoxUnfoldAction(
    adapter: UpIndexItemAdapter,
    holder: UpIndexItemAdapter.SandBoxHolder,
    position: Int
) = { isUnfold: Boolean ->
    adapter.sandBoxIsUnfold = isUnfold
    holder.binding.rvApp.isNestedScrollingEnabled = isUnfold
    holder.binding.rvApp.setCanScroll(isUnfold)
    adapter.sandBoxUnfoldListener?.invoke(isUnfold, position)

    val layoutParams = holder.binding.llContent.layoutParams
    layoutParams.height = if (isUnfold) ViewGroup.LayoutParams.MATCH_PARENT
    else ViewGroup.LayoutParams.WRAP_CONTENT

    holder.binding.ivUnfold.visibility = if (isUnfold) View.VISIBLE else View.GONE
    ViewUtils.setTopMargin(holder.binding.llContent, if (isUnfold) ScreenUtils.dpToPx(10F) else 0)
}
