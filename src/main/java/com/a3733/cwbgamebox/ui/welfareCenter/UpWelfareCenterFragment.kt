/*
 * Feeds the shared game-list tab with the welfare-center games and adds a check-in button to the
 * tab's view. loadPage forwards each requested page to the welfare endpoint, and onViewCreated
 * inserts the button once the base class has built the view.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.endpoints.ApiCallback
import app.endpoints.GameApi
import app.utils.ActivityLauncher
import com.a3733.cwbgamebox.ui.base.GameListTabFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.ui.user.ClockInActivity

/** The welfare tab. */
class UpWelfareCenterFragment : GameListTabFragment(R.string.tab_welfare, 6, 10011) {

    override fun loadPage(page: Int, callback: ApiCallback<JBeanGameList>) {
        GameApi.getInstance().getWelfareCenterGames(page, activity, callback)
    }

    /** The daily check-in entry, under the title. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ViewGroup).addView(Button(context).apply {
            setText(R.string.clock_in)
            setOnClickListener { ActivityLauncher.startActivity(activity, ClockInActivity::class.java) }
        }, 1)
    }

    companion object {
        fun newInstance(): UpWelfareCenterFragment = UpWelfareCenterFragment()
    }
}
