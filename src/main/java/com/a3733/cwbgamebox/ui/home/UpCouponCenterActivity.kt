/*
 * Opens the coupon centre as a plain page; start passes the id as the text "id=N", so id 5 gives
 * "id=5".
 */
package com.a3733.cwbgamebox.ui.home

import android.app.Activity
import com.a3733.gamebox.ui.PlainPageActivity

/** The coupon centre (领券中心) screen. */
class UpCouponCenterActivity : PlainPageActivity() {

    companion object {
        fun start(activity: Activity, id: Int) {
            PlainPageActivity.start(activity, UpCouponCenterActivity::class.java, "id=$id")
        }
    }
}
