/*
 * Feeds the shared game-list tab with the rank list: loadPage is handed a page number and a
 * callback, and forwards both, with the fragment's activity, to the rank endpoint.
 */
package com.a3733.cwbgamebox.ui.rank

import app.endpoints.ApiCallback
import app.endpoints.GameApi
import com.a3733.cwbgamebox.ui.base.GameListTabFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanGameList

/** The rank tab. */
class MainUpHomeRankFragment : GameListTabFragment(R.string.tab_rank, 1, 10009) {

    override fun loadPage(page: Int, callback: ApiCallback<JBeanGameList>) {
        GameApi.getInstance().getUpRankList(page, activity, callback)
    }

    companion object {
        fun newInstance(): MainUpHomeRankFragment = MainUpHomeRankFragment()
    }
}
