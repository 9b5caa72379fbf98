package com.a3733.cwbgamebox.ui.rank

import com.a3733.cwbgamebox.ui.base.TabPageFragment
import com.a3733.gamebox.R

/** The rank tab. */
class MainUpHomeRankFragment : TabPageFragment(R.string.tab_rank) {

    companion object {
        fun newInstance(): MainUpHomeRankFragment = MainUpHomeRankFragment()
    }
}
