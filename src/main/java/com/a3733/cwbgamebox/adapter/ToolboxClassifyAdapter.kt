/*
 * Shows toolbox categories in a list where exactly one entry must stay selected. Binding styles
 * every row from its isSelected flag. A click on an unselected row marks it selected through
 * selectManager and then reports its position through onClick.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.luhaoming.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanToolboxCate
import com.a3733.gamebox.R
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemToolboxClassifyBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import select.SelectManager

class ToolboxClassifyAdapter(activity: Activity, val onClick: (position: Int) -> Unit) : SelectAdapter<BeanToolboxCate>(activity) {
    init {
        // The mode is set in init, before any row is bound, so selectManager keeps exactly one row
        // selected from the start.
        selectManager.setSelectMode(SelectManager.SelectMode.SINGLE_MUST_ONE_SELECTED)
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemToolboxClassifyBinding>(
                mActivity.layoutInflater,
                R.layout.item_toolbox_classify, parent, false
            )
        return ClassifyHolder(binding)
    }

    inner class ClassifyHolder(val binding: ItemToolboxClassifyBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item: BeanToolboxCate = getItem(position)
            binding.tvTitle.text = item.title
            // All four style properties come from isSelected. A selected row gets a white
            // background, 14sp text in the primary color and a visible sign; the others get a
            // transparent background and 12sp grey text.
            itemView.setBackgroundResource(if (item.isSelected) R.color.white else R.color.transparent)
            binding.tvTitle.textSize = if (item.isSelected) 14f else 12f
            binding.tvTitle.setTextColor(mActivity.getColor(if (item.isSelected) R.color.colorPrimary else R.color.trade_grey888))
            binding.sign.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Clicking the row that is already selected does nothing, so onClick fires
                    // only when the selection changes. Inside this branch, the value passed to
                    // setSelected is always true.
                    if (!item.isSelected) {
                        // position is the one captured when this row was bound.
                        selectManager.setSelected(position, !item.isSelected)
                        onClick(position)
                    }
                }
        }

    }
}
