package com.a3733.cwbgamebox.ui.welfareCenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.utils.ActivityLauncher
import com.a3733.cwbgamebox.ui.base.TabPageFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.ui.user.ClockInActivity

/** The welfare tab. */
class UpWelfareCenterFragment : TabPageFragment(R.string.tab_welfare) {

    /** The daily check-in entry, under the title. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ViewGroup).addView(Button(context).apply {
            setText(R.string.clock_in)
            setOnClickListener { ActivityLauncher.startActivity(activity, ClockInActivity::class.java) }
        }, 1)
    }

    companion object {
        fun newInstance(): UpWelfareCenterFragment = UpWelfareCenterFragment()
    }
}
