/*
 * Returns a lambda that routes a recently played item through ActionRouter, always with the item
 * id as extraId and with no login check.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import router.ActionRouter

internal fun recentPlayClickAction(adapter: UpIndexItemAdapter, bean: UpHomeSelectIndex.DataBean) =
    {
        val action = BeanAction()
        action.actionCode = bean.actionCode
        action.extraId = bean.id
        action.text1 = bean.headerTitle
        ActionRouter.route(adapter.activity, action)
    }
