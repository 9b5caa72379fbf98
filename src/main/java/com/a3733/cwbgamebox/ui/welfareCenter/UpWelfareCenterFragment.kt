package com.a3733.cwbgamebox.ui.welfareCenter

import com.a3733.cwbgamebox.ui.base.TabPageFragment
import com.a3733.gamebox.R

/** The welfare tab. */
class UpWelfareCenterFragment : TabPageFragment(R.string.tab_welfare) {

    companion object {
        fun newInstance(): UpWelfareCenterFragment = UpWelfareCenterFragment()
    }
}
