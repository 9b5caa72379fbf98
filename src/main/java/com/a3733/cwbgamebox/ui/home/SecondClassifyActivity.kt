/*
 * Shows the games of classId, filtered by cateId. The categories are shown first from the copy
 * saved in PreferenceStore, then replaced by the server's list, which is saved for next time. Each
 * group gets a title and its own three-column grid adapter, and these adapters are collected in
 * innerAdapters. Tapping a category stores its id, closes the drawer and reloads the games.
 * showChecked walks every inner adapter to mark the item whose id equals cateId and to show that
 * item's name.
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.endpoints.ApiCallback
import app.endpoints.GameApi
import app.prefs.PreferenceStore
import app.utils.ActivityLauncher
import app.utils.ToastUtils
import cn.luhaoming.libraries.base.BasicActivity
import com.a3733.cwbgamebox.adapter.SecondClassifyDrawRightInnerAdapter
import com.a3733.cwbgamebox.adapter.ToolboxAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanGameList

/**
 * The games of one class, filtered by the category chosen in the right-hand drawer (category
 * groups, each with its categories: checked, enabled or disabled).
 */
class SecondClassifyActivity : BasicActivity() {
    /**
     * Built at construction with this activity; onCreate hands it to the game list.
     */
    private val gameAdapter = ToolboxAdapter(this)
    /**
     * Holds one adapter per category group and is rebuilt with the drawer, so showChecked can
     * reach every item.
     */
    private val innerAdapters = mutableListOf<SecondClassifyDrawRightInnerAdapter>()
    private var classId = ""
    /**
     * Empty means no category is chosen; showChecked then marks nothing and shows the "all" name.
     */
    private var cateId = ""

    override fun getLayoutId() = R.layout.activity_second_classify

    override fun readIntentExtras() {
        // Missing extras become empty strings, and those are still sent with both requests.
        classId = intent.getStringExtra(EXTRA_CLASS_ID) ?: ""
        cateId = intent.getStringExtra(EXTRA_CATE_ID) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.rvGame).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = gameAdapter
        }
        findViewById<TextView>(R.id.tvFilter).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.END)
        }
        // the last categories show until the server's arrive
        showCategories(PreferenceStore.getInstance().secondClassifyData)
        GameApi.getInstance().getAllCate(classId, this, object : ApiCallback<BeanClassifyCateAll>() {
            override fun onOk(bean: BeanClassifyCateAll) {
                PreferenceStore.getInstance().saveSecondClassifyData(bean.data)
                showCategories(bean.data)
            }

            override fun onNg(errCode: Int, errMsg: String) {
                ToastUtils.show(this@SecondClassifyActivity, errMsg)
            }
        })
        // Games load alongside the categories. The showChecked call inside loadGames marks the
        // cached categories until the server's arrive, and showCategories marks again when they
        // do.
        loadGames()
    }

    private fun showCategories(groups: List<BeanClassifyCateAll.Category>?) {
        val drawer = findViewById<LinearLayout>(R.id.llDrawer)
        // Clearing first keeps the drawer from doubling when the cached list and then the server's
        // list are shown.
        drawer.removeAllViews()
        innerAdapters.clear()
        groups?.forEach { group ->
            drawer.addView(TextView(this).apply { text = group.title })
            val inner = SecondClassifyDrawRightInnerAdapter(this)
            inner.onItemClickListener = { item ->
                cateId = item.id
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.END)
                loadGames()
            }
            // Passing true replaces the adapter's items with this group's list.
            inner.addItems(group.list, true)
            innerAdapters.add(inner)
            drawer.addView(RecyclerView(this).apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = inner
            })
        }
        // New adapters start from the bean's own isChecked values; this call marks them again from
        // cateId.
        showChecked()
    }

    /** Marks the chosen category checked and shows its name. */
    private fun showChecked() {
        var name = getString(R.string.second_classify_all)
        innerAdapters.forEach { inner ->
            inner.items.forEach {
                // Every item is overwritten, so only items whose id equals cateId end up checked.
                // If the same id appears in several groups, the name shown is that of the last
                // match.
                it.isChecked = it.id == cateId
                if (it.isChecked == true) name = it.title
            }
            // Each inner adapter is redrawn, since any of its items may have changed.
            inner.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tvCate).text = name
    }

    private fun loadGames() {
        showChecked()
        GameApi.getInstance().getCateGame(classId, cateId, this, object : ApiCallback<JBeanGameList>() {
            override fun onOk(bean: JBeanGameList) {
                // Passing true replaces the list on every load, so switching categories never
                // mixes games from two categories.
                gameAdapter.addItems(bean.data, true)
            }

            override fun onNg(errCode: Int, errMsg: String) {
                ToastUtils.show(this@SecondClassifyActivity, errMsg)
            }
        })
    }

    companion object {
        private const val EXTRA_CLASS_ID = "class_id"
        private const val EXTRA_CATE_ID = "cate_id"

        @JvmStatic
        fun start(activity: Activity, classId: String, cateId: String) {
            // The class_id and cate_id keys are private, so start is the way to fill them.
            ActivityLauncher.startIntent(activity, Intent(activity, SecondClassifyActivity::class.java)
                .putExtra(EXTRA_CLASS_ID, classId).putExtra(EXTRA_CATE_ID, cateId))
        }
    }
}
