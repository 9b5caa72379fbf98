/*
 * Fills the game-library tab with paged server results. Row type 0 and back-to-top bus code 10010
 * go to GameListTabFragment, and loadPage asks GameApi for the requested page.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import app.endpoints.ApiCallback
import app.endpoints.GameApi
import com.a3733.cwbgamebox.ui.base.GameListTabFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanGameList

/** The game-library tab (the bar's middle button). */
class MainUpGameLibraryFragment : GameListTabFragment(R.string.tab_game_library, 0, 10010) {

    override fun loadPage(page: Int, callback: ApiCallback<JBeanGameList>) {
        GameApi.getInstance().getGameLibrary(page, activity, callback)
    }

    companion object {
        fun newInstance(): MainUpGameLibraryFragment = MainUpGameLibraryFragment()
    }
}
