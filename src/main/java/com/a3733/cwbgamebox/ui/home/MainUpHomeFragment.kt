package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.a3733.gamebox.R

/** The home tab: hosts the home index page (UpHomeIndexFragment of type "select"). */
class MainUpHomeFragment : Fragment() {

    val indexFragment: UpHomeIndexFragment?
        get() = childFragmentManager.findFragmentById(R.id.layoutIndex) as UpHomeIndexFragment?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main_up_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.layoutIndex, UpHomeIndexFragment.newInstance(TYPE_SELECT, false, 0))
                .commit()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        indexFragment?.updateShown()
    }

    /** Shows the home tab's default page: its list from the top. */
    fun checkDefaultTab() {
        backToTop()
    }

    fun backToTop() {
        indexFragment?.backToTop()
    }

    companion object {
        const val TYPE_SELECT = "select"

        fun newInstance(): MainUpHomeFragment = MainUpHomeFragment()
    }
}
