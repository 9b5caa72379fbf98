/*
 * Fetches the toolbox once in onCreate and shows it in two lists, categories on the left and one
 * category's tools on the right. The category adapter calls showTools with a tapped position, and
 * the fetch callback calls it with the selected one. Either way the right list's items are
 * replaced, so it shows one category at a time.
 */
package com.a3733.cwbgamebox.ui.toolbox

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.endpoints.ApiCallback
import app.endpoints.GameApi
import app.utils.ToastUtils
import cn.luhaoming.libraries.base.BasicActivity
import com.a3733.cwbgamebox.adapter.ToolboxAdapter
import com.a3733.cwbgamebox.adapter.ToolboxClassifyAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanToolbox

/** The toolbox: tool categories on the left, the tools of the chosen one on the right. */
class ToolboxActivity : BasicActivity() {
    private val toolboxAdapter = ToolboxAdapter(this)
    private val classifyAdapter = ToolboxClassifyAdapter(this) { position -> showTools(position) }

    override fun getLayoutId() = R.layout.activity_toolbox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.rvClassify).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = classifyAdapter
        }
        findViewById<RecyclerView>(R.id.rvTools).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = toolboxAdapter
        }
        GameApi.getInstance().getToolBox(this, object : ApiCallback<JBeanToolbox>() {
            override fun onOk(bean: JBeanToolbox) {
                // the first category is selected as the list arrives
                classifyAdapter.addItems(bean.data, true)
                // Looks up the selected category rather than assuming index 0, so the first tools
                // shown match whichever item the adapter marked.
                showTools(classifyAdapter.items.indexOfFirst { it.isSelected })
            }

            override fun onNg(errCode: Int, errMsg: String) {
                // On failure only a toast shows, and both lists stay empty.
                ToastUtils.show(this@ToolboxActivity, errMsg)
            }
        })
    }

    private fun showTools(position: Int) {
        // The true argument replaces the previous category's tools instead of appending to them.
        toolboxAdapter.addItems(classifyAdapter.getItem(position)?.list, true)
    }
}
