/*
 * Binds each BeanGame to a row showing a rounded icon, a title and a description. A throttled
 * click opens the game's detail screen.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import app.image.ImageLoader
import cn.luhaoming.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemToolboxBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ToolboxAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_toolbox))
    }

    inner class ItemHolder(val binding: ItemToolboxBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)

            // Loads titlepic with a 12f corner radius and shows shape_place_holder until the image
            // arrives.
            ImageLoader.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                12f,
                R.drawable.shape_place_holder
            )
            binding.tvTitle.text = item.title
            // Uses yxftitle as the description. If yxftitle is null or empty, newstext is shown
            // instead.
            binding.tvDesc.text = if (TextUtils.isEmpty(item.yxftitle)) item.newstext else item.yxftitle

            // Only the first click in each 500 ms window opens the detail screen. The icon view is
            // passed along with the game.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    GameDetailActivity.start(mActivity, item, binding.ivIcon)
                }
        }
    }
}
