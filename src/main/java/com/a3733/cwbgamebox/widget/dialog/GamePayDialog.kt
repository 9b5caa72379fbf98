/*
 * Bottom sheet for buying a game. It shows the game's icon and name, then loads purchase data
 * asynchronously to fill in the price and the first pay way. The loaded BuyGameInfo is kept and
 * used by both the buy and the switch-pay-way buttons. Any RxEvent on the bus closes the sheet,
 * and that subscription is released in onDestroy. Each resume asks GamePayManager to refresh the
 * pay state.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.a3733.cwbgamebox.bean.BuyGameInfo
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogGamePayBinding
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.utils.ScreenUtils
import app.utils.ToastUtils
import app.utils.ViewUtils
import app.bus.RxBus
import event.RxEvent
import app.image.ImageLoader
import appinfo.GamePayManager
import app.endpoints.GameApi
import app.endpoints.ApiCallback

class GamePayDialog(val bean: BeanGame?) : BaseBottomDialog<DialogGamePayBinding>() {

    /**
     * Null until loadGameInfo succeeds. Until then buy sends a null pay way and switching does
     * nothing.
     */
    private var buyGameInfo: BuyGameInfo? = null

    /**
     * Holds the bus subscription so onDestroy can release it.
     */
    private var disposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_pay
    }

    override fun initView() {
        bean?.titlepic?.let {
            ImageLoader.loadWithPlaceholder(
                activity, it, binding.ivGameIcon,
                R.drawable.shape_place_holder
            )
        }
        // A null or empty title shows as an empty string.
        binding.tvGameName.text = if (TextUtils.isEmpty(bean?.title)) "" else bean?.title
        bindClickEvents()
        initRxBus()
        // Loading comes last, after click handlers and the bus are in place.
        loadGameInfo()
    }

    fun loadGameInfo() {
        GameApi.getInstance().loadBuyGameInfo(activity, bean?.id,
            object : ApiCallback<BuyGameInfo>(){
                // Inside this callback, bean is the BuyGameInfo response and shadows the dialog's
                // game bean.
                override fun onOk(bean: BuyGameInfo?) {
                    buyGameInfo = bean

                    val data = bean?.data
                    data?.let {
                        binding.tvPayPrice.text = it.buy_amount

                        val payways = it.payway_list
                        // With a null or empty list only the price is filled in, and the pay views
                        // keep their layout state.
                        if (!payways.isNullOrEmpty()) {
                            // Switching is offered only when there is more than one pay way. The
                            // one shown is the first of the list.
                            if (payways.size > 1) {
                                binding.tvChangePayType.visibility = View.VISIBLE

                                val payWay = payways.firstOrNull()
                                payWay?.let {
                                    it.icon?.let {
                                        ImageLoader.loadWithPlaceholder(activity, it, binding.ivPayCoin, 0)
                                    }
                                }
                                binding.tvCoinPay.text = if (TextUtils.isEmpty(payWay?.name)) "平台币支付" else payWay?.name

                                // The label is shown only when is_priority is exactly 1.
                                binding.tvRecdLabel.visibility = if (payWay?.is_priority == 1) View.VISIBLE else View.GONE
                            } else {
                                // With a single pay way the switch is hidden and tvBuy is fixed at
                                // 45 dp tall.
                                binding.tvChangePayType?.visibility = View.GONE
                                ViewUtils.setHeight(binding.tvBuy, ScreenUtils.dp2px(45f))
                            }
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ToastUtils.show(activity, errMsg)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun bindClickEvents() {
        RxView.clicks(binding.tvChangePayType).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onChangePayTypeClicked(it) }

        RxView.clicks(binding.tvBuy).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onBuyClicked(it) }

        RxView.clicks(binding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCloseClicked(it) }

    }

    fun initRxBus() {
        // Any RxEvent dismisses the sheet, whatever its content.
        disposable = RxBus.getInstance().toObservable(RxEvent::class.java)
            .subscribe {
                it?.let {
                    dismiss()
                }
            }
    }

    override fun onDestroy() {
        RxBus.unsubscribe(disposable)
        super.onDestroy()
    }

    private fun onChangePayTypeClicked(o: Any) {
        // Opens the selector only after the purchase data has loaded, and passes it the whole info
        // object.
        buyGameInfo?.let { info ->
            GamePaySelectDialog(info).show(requireActivity().supportFragmentManager, "GamePaySelectDialog")
        }
    }

    private fun onBuyClicked(o: Any) {
        val payways = buyGameInfo?.data?.payway_list
        // Pays with the first listed way, the same one shown on screen. This is null if the data
        // is not loaded or the list is empty.
        val payWay = payways?.firstOrNull()
        GamePayManager.getInstance().pay(activity, bean, payWay)
    }

    private fun onCloseClicked(o: Any) {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first, and needs the fragment to be attached to an
        // activity.
        GamePayManager.getInstance().refreshPayState(requireActivity(), 0)
    }
}
