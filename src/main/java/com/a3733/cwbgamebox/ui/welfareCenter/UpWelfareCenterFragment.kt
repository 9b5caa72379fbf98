package com.a3733.cwbgamebox.ui.welfareCenter

import app.endpoints.ApiCallback
import app.endpoints.GameApi
import com.a3733.cwbgamebox.ui.base.GameListTabFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanGameList

/** The welfare tab. */
class UpWelfareCenterFragment : GameListTabFragment(R.string.tab_welfare, 6) {

    override fun loadPage(page: Int, callback: ApiCallback<JBeanGameList>) {
        GameApi.getInstance().getWelfareCenterGames(page, activity, callback)
    }

    companion object {
        fun newInstance(): UpWelfareCenterFragment = UpWelfareCenterFragment()
    }
}
