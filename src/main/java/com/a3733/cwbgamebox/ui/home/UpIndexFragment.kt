/*
 * Shows home index rows in an UpIndexItemAdapter and tracks whether the page is on screen.
 * onCreateView inflates the binding, then calls initRxBus, then calls onContentViewCreated, which
 * sets up the list; subclasses override these hooks. updateShown runs from onResume, onPause and
 * onHiddenChanged, and the host also calls it. Only a change of state reaches onShownChanged, and
 * the first showing triggers autoRefresh.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.endpoints.ApiCallback
import app.endpoints.GameApi
import app.utils.ToastUtils
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.widget.UpRecyclerView
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBinding

/**
 * A page of the home tab: the home index rows of its type (argument "type") from the server, loaded
 * when the page is first shown. With "is_full_screen" the list starts below a header of "height" px
 * that overlays it. isShown follows whether the page is on screen (resumed and neither it nor a
 * parent hidden); onShownChanged tells each change.
 */
open class UpIndexFragment : Fragment() {
    /**
     * Set in onAttach, and used wherever the page needs a context while it is attached.
     */
    lateinit var hostActivity: Activity
    lateinit var binding: FragmentUpRecyclerIndexBinding
    lateinit var recyclerView: UpRecyclerView
    lateinit var adapter: UpIndexItemAdapter
    var isShown = false
        private set
    /**
     * Turns true on the first showing and never goes back, so isFirstShown is true only once per
     * fragment instance.
     */
    private var shownOnce = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_up_recycler_index, container, false)
        // initRxBus runs before the list exists, so overrides must not touch recyclerView or
        // adapter.
        initRxBus()
        onContentViewCreated(binding.root, container, savedInstanceState)
        return binding.root
    }

    open fun onContentViewCreated(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        // requireArguments throws if the fragment was created without arguments.
        if (requireArguments().getBoolean("is_full_screen")) {
            // Top padding equal to the header height keeps the first row from sitting under the
            // header.
            recyclerView.setPadding(0, requireArguments().getInt("height"), 0, 0)
        }
        adapter = UpIndexItemAdapter(hostActivity)
        // An unfolded sandbox block fills the page from its top and scrolls itself; the page stays.
        adapter.sandBoxUnfoldListener = { isUnfold, position ->
            recyclerView.setCanScroll(!isUnfold)
            if (isUnfold) {
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
        recyclerView.adapter = adapter
    }

    open fun initRxBus() {}

    /** Loads the page's rows again. */
    open fun autoRefresh() {
        // A missing "type" argument is passed on as null.
        GameApi.getInstance().getUpHomeIndex(requireArguments().getString("type"), hostActivity,
            object : ApiCallback<UpHomeSelectIndex>() {
                override fun onOk(bean: UpHomeSelectIndex) {
                    // Passing true replaces all rows with the new response.
                    adapter.addItems(bean.data, true)
                    // Called only on success; on error the rows are left as they were.
                    recyclerView.onRefreshed()
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ToastUtils.show(hostActivity, errMsg)
                }
            })
    }

    fun backToTop() {
        recyclerView.scrollToPosition(0)
    }

    /** The first showing loads the rows. */
    open fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        if (isFirstShown) {
            autoRefresh()
        }
    }

    /** Re-reads whether the page is on screen (its host calls this when the host is hidden or shown). */
    fun updateShown() {
        var hidden = false
        var f: Fragment? = this
        while (f != null) {
            // Any hidden ancestor hides this page, for example the index page inside a hidden
            // MainUpHomeFragment.
            hidden = hidden || f.isHidden
            f = f.parentFragment
        }
        // For example, a resumed page inside a hidden host gives false, and so does a visible page
        // once it has paused.
        val shown = isResumed && !hidden
        if (shown != isShown) {
            isShown = shown
            // Over the sequence shown, hidden, shown, first is true for the first showing only,
            // false for the hiding, and false again for the second showing.
            val first = shown && !shownOnce
            shownOnce = shownOnce || shown
            onShownChanged(shown, first)
        }
    }

    override fun onResume() {
        super.onResume()
        updateShown()
    }

    override fun onPause() {
        super.onPause()
        updateShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateShown()
    }
}
