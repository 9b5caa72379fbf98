/*
 * Shows each category as a row with its title, and styles the row as checked, enabled or disabled.
 * Throttled clicks are passed to onItemClickListener. The checked state is tested first, and a
 * null isEnable counts as enabled.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.luhaoming.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawRightInnerBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class SecondClassifyDrawRightInnerAdapter(activity: Activity) :
    BaseVBAdapter<BeanClassifyCateAll.CategoryItem>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_second_classify_draw_right_inner))
    }

    /**
     * The owner sets this. While it is null, clicks do nothing. It receives the item captured when
     * the row was bound.
     */
    var onItemClickListener:((item: BeanClassifyCateAll.CategoryItem) -> Unit)? = null

    inner class ItemHolder(val binding: ItemSecondClassifyDrawRightInnerBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvName.text = item.title
            // throttleFirst lets through the first click in each 400 ms window and drops the rest,
            // so two taps 300 ms apart call the listener once.
            RxView.clicks(binding.root)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe {
                    onItemClickListener?.invoke(item)
                }

            //已经选择的
            if (true == item.isChecked){
                binding.tvName.isSelected = true
                binding.tvName.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                // A checked row stays enabled even when isEnable is false, because this branch
                // never reads isEnable.
                itemView.isEnabled = true
                binding.ivCheck.visibility = View.VISIBLE
            }else{
                binding.ivCheck.visibility = View.GONE
                binding.tvName.isSelected = false
                // Only an explicit false disables the row and greys the text. Null or true keeps
                // it enabled with the normal text color.
                if (item.isEnable==null || item.isEnable==true){
                    itemView.isEnabled = true
                    binding.tvName.setTextColor(mActivity.resources.getColor(R.color.text_333))
                }else{
                    itemView.isEnabled = false
                    binding.tvName.setTextColor(mActivity.resources.getColor(R.color.cccccc))
                }

            }
        }

    }
}
