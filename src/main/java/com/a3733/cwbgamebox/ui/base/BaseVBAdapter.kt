/*
 * Gives adapter subclasses one helper that inflates a row layout with data binding, using the
 * activity's inflater.
 */
package com.a3733.cwbgamebox.ui.base

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.luhaoming.libraries.base.HMBaseAdapter

/** An HMBaseAdapter whose rows are data-binding layouts. */
abstract class BaseVBAdapter<T>(activity: Activity) : HMBaseAdapter<T>(activity) {

    /**
     * Inflates with attachToParent false because the RecyclerView attaches the row itself. VB is
     * inferred from the caller's expected type, as in BannerHolder(getBinding(...)).
     */
    fun <VB : ViewDataBinding> getBinding(parent: ViewGroup?, layoutId: Int): VB =
        DataBindingUtil.inflate(mActivity.layoutInflater, layoutId, parent, false)
}
