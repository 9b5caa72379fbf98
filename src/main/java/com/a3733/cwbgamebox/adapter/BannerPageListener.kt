/*
 * Tints a banner holder's content area to match the banner being scrolled, while page selection
 * and scroll-state changes are ignored.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.youth.banner.listener.OnPageChangeListener

internal class BannerPageListener(
    private val adapter: UpIndexItemAdapter,
    private val holder: UpIndexItemAdapter.BannerHolder,
    private val bean: UpHomeSelectIndex.DataBean
) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // position indexes bean.bannerList directly, so the list needs an entry for every page the
        // banner reports.
        val llContent = holder.binding.llContent
        // Recolors on every scroll callback using the page at position.
        adapter.applyBannerColor(llContent, bean.bannerList[position].colorValue)
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
