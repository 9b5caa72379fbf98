/*
 * Returns a lambda that routes the given prebuilt action from the adapter's activity.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanAction
import router.ActionRouter

internal fun threeGraphClickAction(adapter: UpIndexItemAdapter, action: BeanAction) = {
    ActionRouter.route(adapter.activity, action)
}
