/*
 * Hosts the home tab's two child pages in two containers and switches between them with hide and
 * show transactions, not replacement. The index page is added once, on first creation. The topic
 * page is added on the first switch to it and then kept. Both getters look the pages up by
 * container, so they still find them after recreation. This fragment's hidden changes are passed
 * on to the index page, so the index page's shown state stays right.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bus.RxBus
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.ui.index.TabZhuantiFragment

/**
 * The home tab: two pages under a two-title switch, the home index page (UpHomeIndexFragment of
 * type "select", the default) and the topic list (TabZhuantiFragment, created when first shown).
 */
class MainUpHomeFragment : Fragment() {

    val indexFragment: UpHomeIndexFragment?
        get() = childFragmentManager.findFragmentById(R.id.layoutIndex) as UpHomeIndexFragment?

    val topicFragment: TabZhuantiFragment?
        get() = childFragmentManager.findFragmentById(R.id.layoutTopic) as TabZhuantiFragment?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main_up_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the fragment manager restores the child itself, so adding here again would
        // stack a second index page.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.layoutIndex, UpHomeIndexFragment.newInstance(TYPE_SELECT, false, 0))
                .commit()
        }
        view.findViewById<View>(R.id.tvIndexPage).setOnClickListener { showPage(false) }
        view.findViewById<View>(R.id.tvTopicPage).setOnClickListener { showPage(true) }
        // After recreation the topic page may be the one restored as visible; its hidden state
        // decides which title is marked.
        markPage(view, topicFragment?.isHidden == false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The index page checks its ancestors' hidden state, so it must check again when this tab
        // is hidden or shown.
        indexFragment?.updateShown()
    }

    /** Shows the topic list or the index page, and marks its title. */
    fun showPage(topic: Boolean) {
        val root = view ?: return
        // Until the index page exists, a switch does nothing.
        val index = indexFragment ?: return
        val topicPage = topicFragment
        val transaction = childFragmentManager.beginTransaction()
        if (topic) {
            transaction.hide(index)
            // The topic page is created only on the first switch to it; later switches show the
            // existing one.
            if (topicPage == null) transaction.add(R.id.layoutTopic, TabZhuantiFragment()) else transaction.show(topicPage)
            // The hidden index no longer backs the home tab's back-to-top face (10008, as the index posts it).
            RxBus.get().post(RxBusBaseMessage(10008, false))
        } else {
            transaction.show(index)
            topicPage?.let { transaction.hide(it) }
        }
        // commitAllowingStateLoss lets a click that comes after state saving go through instead of
        // throwing.
        transaction.commitAllowingStateLoss()
        markPage(root, topic)
    }

    private fun markPage(root: View, topic: Boolean) {
        root.findViewById<View>(R.id.tvIndexPage).isSelected = !topic
        root.findViewById<View>(R.id.tvTopicPage).isSelected = topic
    }

    /** Shows the home tab's default page, the index. */
    fun checkDefaultTab() {
        showPage(false)
    }

    fun backToTop() {
        indexFragment?.backToTop()
    }

    companion object {
        const val TYPE_SELECT = "select"

        fun newInstance(): MainUpHomeFragment = MainUpHomeFragment()
    }
}
