/*
 * Scrolls horizontally like its parent, but turns a touch that ends within the touch slop of where
 * it went down into a click. onTouchEvent records the down point, and on up compares the distance
 * on both axes against the slop.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import kotlin.math.abs

/**
 * A horizontal strip inside a list row: a drag scrolls it, a tap (no move past the touch slop) is
 * its click, so the row can take it over with setOnClickListener.
 */
class ListHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_UP -> if (abs(ev.x - downX) < touchSlop && abs(ev.y - downY) < touchSlop) {
                // The parent still receives the up event, so it finishes its own touch handling
                // before the click runs.
                super.onTouchEvent(ev)
                return performClick()
            }
        }
        return super.onTouchEvent(ev)
    }
}
