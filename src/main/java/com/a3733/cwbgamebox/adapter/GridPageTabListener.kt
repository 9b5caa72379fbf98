/*
 * Mirrors the grid pager's swipe lock into the stored preference, turning home tab automatic
 * sliding off when locked and back on when unlocked.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.widget.GridViewPager
import app.prefs.PreferenceStore

internal class GridPageTabListener : GridViewPager.PageScrollListener() {
    override fun onSwipeLocked() {
        PreferenceStore.getInstance().setHomeTabAutomaticSliding(false)
    }

    override fun onSwipeUnlocked() {
        PreferenceStore.getInstance().setHomeTabAutomaticSliding(true)
    }
}
