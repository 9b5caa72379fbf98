/*
 * Adds to RecyclerView a back-to-top flag kept in step with scrolling, a switch that blocks touch
 * scrolling, and a return to the top after a refresh. onScrolled recomputes the flag and calls the
 * listener only when it flips; the owner calls onRefreshed after swapping content.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The lists of the main screen's tabs. It tells when its back-to-top state changes (visible once the list
 * has scrolled further than its own height), can stop scrolling by touch (setCanScroll), and with
 * autoScrollToTop goes back to the top each time its content is refreshed.
 */
class UpRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var canScroll = true
    private var autoScrollToTop = true
    private var backToTopVisible = false
    private var onScrollToTopVisibleListener: ((Boolean) -> Unit)? = null

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun setAutoScrollToTop(autoScrollToTop: Boolean) {
        this.autoScrollToTop = autoScrollToTop
    }

    fun setOnScrollToTopVisibleListener(listener: (Boolean) -> Unit) {
        onScrollToTopVisibleListener = listener
    }

    fun isBackToTopVisible() = backToTopVisible

    /** Called when new content has replaced the list's content. */
    fun onRefreshed() {
        if (autoScrollToTop) {
            scrollToPosition(0)
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Example: a 1000-pixel-high list scrolled down 1200 pixels shows the button; back at 900
        // it hides, and each change fires the listener once.
        val visible = computeVerticalScrollOffset() > height
        if (visible != backToTopVisible) {
            backToTopVisible = visible
            onScrollToTopVisibleListener?.invoke(visible)
        }
    }

    /**
     * With canScroll false, both methods return false before the parent runs, so touches neither
     * start nor continue a scroll.
     */
    override fun onInterceptTouchEvent(e: MotionEvent) = canScroll && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent) = canScroll && super.onTouchEvent(e)
}
