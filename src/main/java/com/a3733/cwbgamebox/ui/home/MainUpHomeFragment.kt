package com.a3733.cwbgamebox.ui.home

import com.a3733.cwbgamebox.ui.base.TabPageFragment
import com.a3733.gamebox.R

/** The home tab. */
class MainUpHomeFragment : TabPageFragment(R.string.tab_home) {

    /** Shows the home tab's default page: its list from the top. */
    fun checkDefaultTab() {
        backToTop()
    }

    companion object {
        fun newInstance(): MainUpHomeFragment = MainUpHomeFragment()
    }
}
