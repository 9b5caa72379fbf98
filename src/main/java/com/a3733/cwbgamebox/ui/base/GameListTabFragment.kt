/*
 * Adds paged loading to a tab page. onViewCreated creates the adapter with rowType, adds a scroll
 * listener that calls loadMore at the list end, and requests page 1. loadMore guards each request
 * with the loading and hasMore flags. This means only one request runs at a time, and paging stops
 * after an empty page.
 */
package com.a3733.cwbgamebox.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.bus.RxBus
import app.endpoints.ApiCallback
import app.utils.ToastUtils
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage

/**
 * A tab page that lists games from the server in UpGameListAdapter rows of rowType: the first page
 * when the page opens, the next one each time the list is scrolled to its end, until a page is empty.
 * While shown, it posts its back-to-top state on the bus under backUpCode (the code its tab in
 * MainActivity reads), as the home index posts 10008.
 */
abstract class GameListTabFragment(@StringRes titleRes: Int, private val rowType: Int, private val backUpCode: Int) :
    TabPageFragment(titleRes) {

    lateinit var adapter: UpGameListAdapter
    /**
     * The next page to request. It starts at 1 and advances only after a successful load, so a
     * failed page is requested again on the next scroll to the end.
     */
    private var page = 1
    /**
     * True while a request is in flight. onScrolled fires many times at the end of the list, and
     * this flag keeps those calls to one request.
     */
    private var loading = false
    /**
     * Turns false after a page comes back empty; from then on loadMore does nothing.
     */
    private var hasMore = true

    /** Asks the server for one page (from 1). */
    abstract fun loadPage(page: Int, callback: ApiCallback<JBeanGameList>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = UpGameListAdapter(requireActivity())
        adapter.type = rowType
        recyclerView?.adapter = adapter
        recyclerView?.setOnScrollToTopVisibleListener { visible ->
            if (isVisible) {
                RxBus.get().post(RxBusBaseMessage(backUpCode, visible))
            }
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot scroll further down, which
                // means its end is reached.
                if (!rv.canScrollVertically(1)) {
                    loadMore()
                }
            }
        })
        // Loads the first page; page is 1 here, so addItems replaces the list rather than
        // appending.
        loadMore()
    }

    /** While hidden the list posted nothing, so a re-shown tab restores its back-to-top state. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            RxBus.get().post(RxBusBaseMessage(backUpCode, recyclerView?.isBackToTopVisible() == true))
        }
    }

    fun loadMore() {
        if (loading || !hasMore) {
            return
        }
        loading = true
        loadPage(page, object : ApiCallback<JBeanGameList>() {
            override fun onOk(bean: JBeanGameList) {
                loading = false
                val list = bean.data.orEmpty()
                // page == 1 replaces the list and later pages append; for example, the second
                // successful call appends page 2 and sets page to 3.
                adapter.addItems(list, page == 1)
                page++
                hasMore = list.isNotEmpty()
            }

            override fun onNg(errCode: Int, errMsg: String) {
                loading = false
                // On error, page and hasMore stay unchanged, so the next scroll to the end retries
                // the same page.
                ToastUtils.show(activity, errMsg)
            }
        })
    }
}
