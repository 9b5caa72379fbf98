/*
 * Splits a list of views into fixed-size pages shown in a ViewPager, and reports drag state
 * through an optional PageScrollListener. setItems builds every page up front and installs a new
 * adapter, so calling it again replaces all pages.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Entry views laid out side by side in pages of a fixed size, paged by swiping. While the user
 * swipes it, its PageScrollListener hears that swiping is locked to it, and unlocked once it settles.
 */
class GridViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    var pageScrollListener: PageScrollListener? = null

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    SCROLL_STATE_DRAGGING -> pageScrollListener?.onSwipeLocked()
                    // SETTLING is ignored, so the lock holds from the start of a drag until
                    // scrolling comes to rest.
                    SCROLL_STATE_IDLE -> pageScrollListener?.onSwipeUnlocked()
                }
            }
        })
    }

    fun setItems(items: List<View>, pageSize: Int) {
        // Example: 7 items with pageSize 4 give pages of 4 and 3, and the second gets one blank
        // spacer so its cells keep a full page's widths. pageSize must be positive, or chunked
        // throws.
        val pages = items.chunked(pageSize).map { page ->
            LinearLayout(context).apply {
                // Width 0 with weight 1 gives every cell an equal share of the page width.
                page.forEach { addView(it, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
                repeat(pageSize - page.size) { addView(View(context), LinearLayout.LayoutParams(0, 0, 1f)) }
            }
        }
        adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }

    open class PageScrollListener {
        open fun onSwipeLocked() {}

        open fun onSwipeUnlocked() {}
    }
}
