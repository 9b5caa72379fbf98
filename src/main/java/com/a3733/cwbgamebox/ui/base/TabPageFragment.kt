/*
 * Inflates the shared tab-page layout, sets the title from titleRes and gives the list a vertical
 * LinearLayoutManager. Subclasses fill the list, and backToTop returns it to its first row.
 */
package com.a3733.cwbgamebox.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.widget.UpRecyclerView
import com.a3733.gamebox.R

/**
 * A page of the main screen: its title over its list.
 */
open class TabPageFragment(@StringRes private val titleRes: Int) : Fragment() {

    /**
     * Set in onCreateView and null before that, so callers reach it through safe calls.
     */
    var recyclerView: UpRecyclerView? = null
    var tvTitle: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tab_page, container, false)
        tvTitle = view.findViewById<TextView>(R.id.tvPageTitle).apply { setText(titleRes) }
        recyclerView = view.findViewById<UpRecyclerView>(R.id.rvPageList).apply {
            layoutManager = LinearLayoutManager(context)
        }
        return view
    }

    /**
     * Jumps to the first row without animation; it does nothing if the view has not been created.
     */
    fun backToTop() {
        recyclerView?.scrollToPosition(0)
    }
}
