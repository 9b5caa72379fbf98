/*
 * Builds a click handler for an index item: calling itemClickAction only creates the lambda, and
 * running it fills a BeanAction from the bean and routes it with the adapter's activity.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import router.ActionRouter

internal fun itemClickAction(adapter: UpIndexItemAdapter, bean: UpHomeSelectIndex.DataBean) = {
    val action = BeanAction()
    // These action codes take the extract id instead of the item id
    if (bean.actionCode == ActionRouter.GAME_DETAIL || bean.actionCode == ActionRouter.GAME_GIFT || bean.actionCode == ActionRouter.GAME_COUPON || bean.actionCode == ActionRouter.GAME_FANLI) {
        action.extraId = bean.extractId
    } else {
        action.extraId = bean.id
    }
    action.actionCode = bean.actionCode
    action.text1 = bean.headerTitle
    action.webUrl = bean.webUrl
    action.cateId = bean.cateId
    action.tabPos = bean.tabPos
    action.classId = bean.cateId
    ActionRouter.route(adapter.activity, action)
}
