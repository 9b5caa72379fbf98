/*
 * Adds a row of floating entry icons on top of the inherited home list and keeps their visibility
 * in sync with login state, server replies and bus messages. In onContentViewCreated, click
 * handlers are bound and icon images are loaded from AppConfig's indexIcon; any entry without a
 * URL has its wrapper hidden. Each time the fragment becomes shown, the gold and svip icons are
 * re-checked locally and the first-coupon icon is re-checked against the server. String messages
 * on RxBus show or hide single icons, through a subscription that initRxBus opens and onDestroy
 * disposes. Message code 10008 shares this list's back-to-top visibility with the host.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.a3733.gamebox.bean.JBeanCouponFisrtReceive
import com.a3733.gamebox.bean.JBeanFirstCoupon
import com.a3733.gamebox.bean.JBeanUserRegression
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import app.endpoints.ApiCallback
import app.endpoints.GameApi
import app.image.ImageLoader
import app.prefs.AppConfig
import app.prefs.UserSession

import app.bus.RxBus

import app.utils.LoadingHelper

import app.helper.CouponStat
import util.FloatImage
import util.GoldCenter
import util.Svip

class UpHomeIndexFragment : UpIndexFragment() {
    /**
     * Assigned only in initRxBus and read in onDestroy, so initRxBus must have run before the
     * fragment is destroyed.
     */
    lateinit var rxBusSubscription: Disposable

    override fun onContentViewCreated(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, container, savedInstanceState)

        bindClickListeners()
        recyclerView.apply {
            setAutoScrollToTop(false)
            // Posts only while this fragment is shown, so a hidden page cannot overwrite the
            // shared back-to-top state; onShownChanged posts again when the page returns.
            setOnScrollToTopVisibleListener { visible ->
                if (this@UpHomeIndexFragment.isShown) {
                    // 10008: RxBus message code carrying the back-to-top button visibility
                    RxBus.get().post(RxBusBaseMessage(10008, visible))
                }
            }
        }
        // The welfare container is forced visible here, and the individual entries below are
        // hidden one by one.
        binding.llWelfareEnter.visibility = View.VISIBLE

        // If indexIcon is null, the whole block is skipped, so no image loads and no wrapper is
        // hidden. An empty URL hides the ll wrapper rather than the iv view, so later changes to
        // the iv views cannot bring that entry back.
        AppConfig.get().indexIcon?.apply {
            if (!gold_levitated_sphere.isNullOrEmpty()) {
                ImageLoader.loadActivityUrl(hostActivity, gold_levitated_sphere, binding.ivGoldCenter)
            } else {
                binding.llGoldCenter.visibility = View.GONE
            }

            if (!return_benefits.isNullOrEmpty()) {
                ImageLoader.loadActivityUrl(hostActivity, return_benefits, binding.ivUserRegression)
            } else {
                binding.llUserRegression.visibility = View.GONE
            }

            if (!svip.isNullOrEmpty()) {
                ImageLoader.loadActivityUrl(hostActivity, svip, binding.ivSvip)
            } else {
                binding.llSvip.visibility = View.GONE
            }

            if (!send_first_charge.isNullOrEmpty()) {
                ImageLoader.loadActivityUrl(hostActivity, send_first_charge, binding.ivFirstReceiveCoupon)
            } else {
                binding.llFirstReceiveCoupon.visibility = View.GONE
            }
        }

    }

    /**
     * Logged-out users always see the svip icon, and logged-in users see it only when isSvip is
     * false. Only the image view changes, so a wrapper hidden for a missing URL stays hidden.
     */
    fun refreshSvipVisibility() {
        if (!UserSession.get().isLogin()) {
            binding.ivSvip.visibility = View.VISIBLE
            return
        }

        if (UserSession.get().isSvip()) {
            binding.ivSvip.visibility = View.GONE
        } else {
            binding.ivSvip.visibility = View.VISIBLE
        }

    }

    /**
     * The loading indicator is dismissed on both success and failure. Data in the reply opens the
     * coupon list, while a null reply or an error shows the coupon icon again.
     */
    fun requestFirstCoupon() {
        LoadingHelper.show(hostActivity)
        GameApi.get().getFirstCoupon(hostActivity,
            object : ApiCallback<JBeanFirstCoupon>() {
                override fun onOk(bean: JBeanFirstCoupon?) {
                    LoadingHelper.dismiss()
                    val data: JBeanFirstCoupon.DataBean? = bean?.data
                    if (data != null) {
                        showCouponDialog(data.coupon)
                    } else {
                        binding.ivFirstReceiveCoupon?.visibility = View.VISIBLE
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    binding.ivFirstReceiveCoupon?.visibility = View.VISIBLE
                    LoadingHelper.dismiss()
                }
            })
    }

    /**
     * Outcome table: if FloatImage is blocked the icon is GONE, if it was received it is GONE, and
     * otherwise it is VISIBLE. A null bean or null data counts as not received. A failure leaves
     * the icon as it was.
     */
    fun requestCouponFirstReceive() {
        GameApi.get().getCouponFirstReceive(
            hostActivity,
            object : ApiCallback<JBeanCouponFisrtReceive>() {
                override fun onOk(bean: JBeanCouponFisrtReceive?) {
                    val isReceived = bean?.data?.isIsReceive ?: false
                    if (!FloatImage.isBlocked(hostActivity)) {
                        if (isReceived) {
                            binding.ivFirstReceiveCoupon?.visibility = View.GONE
                        } else {
                            binding.ivFirstReceiveCoupon?.visibility = View.VISIBLE
                        }
                    } else {
                        binding.ivFirstReceiveCoupon?.visibility = View.GONE
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {

                }
            })
    }

    /**
     * throttleFirst passes the first click and drops any others within the window (500 ms, or 1000
     * ms for the coupon icon). The returned subscriptions are not kept.
     */
    @SuppressLint("CheckResult")
    fun bindClickListeners() {
        binding.apply {
            RxView.clicks(ivGoldCenter)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (!UserSession.get().isLogin()) {
                        LoginActivity.startForResult(hostActivity)
                    } else {
                        GoldCenter.open(hostActivity)
                    }
                }
            // Unlike the other icons, a click here while logged out does nothing and does not open
            // login.
            RxView.clicks(ivUserRegression)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (!UserSession.get().isLogin()) {
                        return@subscribe
                    }

                    LoadingHelper.show(hostActivity)
                    GameApi.get()
                        .getUserRegression(hostActivity,
                            object : ApiCallback<JBeanUserRegression>() {
                                override fun onOk(bean: JBeanUserRegression?) {
                                    LoadingHelper.dismiss()
                                    val data: JBeanUserRegression.DataBean? = bean?.data
                                    // The dialog opens only when the server marks the user with
                                    // isRegression; otherwise the click ends silently after the
                                    // loading indicator closes.
                                    if (data != null && data.isRegression) {
                                        OldUserComeBackDialog(hostActivity).run {
                                            initData(data)
                                            show()
                                        }
                                    }
                                }

                                override fun onNg(errCode: Int, errMsg: String) {
                                    LoadingHelper.dismiss()
                                }
                            })
                }
            RxView.clicks(ivFirstReceiveCoupon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (!UserSession.get().isLogin()) {
                        LoginActivity.startForResult(hostActivity)
                    } else {
                        // Opens the URL stored in AppConfig's firstCouponUrl in a web view without
                        // a toolbar.
                        WebViewActivity.startNoToolBar(hostActivity, AppConfig.get().firstCouponUrl)
                    }
                }
            RxView.clicks(ivSvip)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (!UserSession.get().isLogin()) {
                        LoginActivity.startForResult(hostActivity)
                    } else {
                        Svip.open(hostActivity)
                    }
                }
        }
    }

    fun showCouponDialog(list: List<JBeanFirstCoupon.CouponBean>?) {
        CouponStat.get().showCouponList(hostActivity)
    }


    /**
     * The gold icon is shown only to a logged-in user whose gold is above zero.
     */
    fun refreshGoldCenterVisibility() {
        if (!UserSession.get().isLogin()) {
            binding.ivGoldCenter.visibility = View.GONE
            return
        }
        val user = UserSession.get().getUser()
        // This parses as (gold ?: 0) > 0, so a null user or null gold counts as 0. For example,
        // gold 0 gives GONE and gold 5 gives VISIBLE.
        binding.ivGoldCenter?.visibility = if (user?.gold?:0 > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * After the parent's refresh, the gold icon is re-evaluated so it matches the current user
     * data.
     */
    override fun autoRefresh() {
        super.autoRefresh()
        refreshGoldCenterVisibility()
    }

    override fun initRxBus() {
        super.initRxBus()
        // Each show or hide string toggles one icon, and any other string is ignored. The coupon
        // "show" message is ignored while FloatImage is blocked, but "hide" always applies.
        rxBusSubscription = RxBus.get().toObservable(String::class.java)
            .subscribe {
                if ("float_image_first_coupon_show" == it && !FloatImage.isBlocked(
                        hostActivity
                    )) {
                    binding.ivFirstReceiveCoupon?.visibility = View.VISIBLE
                } else if ("float_image_first_coupon_hide" == it) {
                    binding.ivFirstReceiveCoupon?.visibility = View.GONE
                } else if ("float_image_user_regression_show" == it) {
                    binding.ivUserRegression?.visibility = View.VISIBLE
                } else if ("float_image_user_regression_hide" == it) {
                    binding.ivUserRegression?.visibility = View.GONE
                } else if ("float_image_svip_show" == it) {
                    binding.ivSvip?.visibility = View.VISIBLE
                } else if ("float_image_svip_hide" == it) {
                    binding.ivSvip?.visibility = View.GONE
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the bus subscription opened in initRxBus so that it no longer touches the
        // binding after destruction.
        RxBus.unregister(rxBusSubscription)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Runs on every show, not only the first, so icons catch up with login, purchase or coupon
        // changes made elsewhere.
        if (isShown) {
            refreshGoldCenterVisibility()
            requestCouponFirstReceive()
            refreshSvipVisibility()
        }

        // On a return to an already-seen page, the button state for this list's current scroll is
        // re-posted. The first show relies on the scroll listener instead.
        if (isShown && !isFirstShown) {
            RxBus.get().post(
                RxBusBaseMessage(
                    10008,
                    recyclerView.isBackToTopVisible()
                )
            )
        }
    }

    companion object {
        /**
         * Packs the three values into the arguments bundle under the keys "type", "is_full_screen"
         * and "height".
         */
        fun newInstance(type: String, isFullScreen: Boolean, height: Int): UpHomeIndexFragment {
            val indexFragment = UpHomeIndexFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putBoolean("is_full_screen", isFullScreen)
            bundle.putInt("height", height)
            indexFragment.arguments = bundle
            return indexFragment
        }
    }
}
