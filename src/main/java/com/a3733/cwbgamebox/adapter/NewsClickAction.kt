/*
 * Returns a click lambda that opens login for a signed-out user, or otherwise routes the item as
 * an action with its id and header title.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.ui.account.LoginActivity
import app.prefs.UserSession
import router.ActionRouter

internal fun newsClickAction(adapter: UpIndexItemAdapter, bean: UpHomeSelectIndex.DataBean) =
    {
        // Action code 17 is allowed without login
        if (!UserSession.getInstance().isLogin && bean.actionCode != ActionRouter.NEWS) {
            // This branch builds and routes no action, and the login screen reports its result to
            // the adapter's activity.
            LoginActivity.startForResult(adapter.activity)
        } else {
            val action = BeanAction()
            action.actionCode = bean.actionCode
            action.extraId = bean.id
            action.text1 = bean.headerTitle
            ActionRouter.route(adapter.activity, action)
        }
    }
