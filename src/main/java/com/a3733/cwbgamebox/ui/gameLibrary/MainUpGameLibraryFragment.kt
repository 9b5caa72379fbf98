package com.a3733.cwbgamebox.ui.gameLibrary

import com.a3733.cwbgamebox.ui.base.TabPageFragment
import com.a3733.gamebox.R

/** The game-library tab (the bar's middle button). */
class MainUpGameLibraryFragment : TabPageFragment(R.string.tab_game_library) {

    companion object {
        fun newInstance(): MainUpGameLibraryFragment = MainUpGameLibraryFragment()
    }
}
