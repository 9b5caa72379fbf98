/*
 * Grants gift cards and vouchers to one of the signed-in user's XiaoHao accounts. Public entry
 * points (receiveCard, requestCard, takeCoupon) check the activity and login, then ask GameApi for
 * the eligible accounts. A single account is granted at once; more than one opens a picker dialog
 * whose listener calls the private handlers at the top. The grant calls then report through
 * CouponCallback or CardCallback, RxBus posts and a completion dialog. The object holds no fields;
 * the shared state is the LoadingHelper indicator, shown before each lookup and dismissed on each
 * exit path.
 */
package app.appinfo

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import app.endpoints.ApiCallback
import app.endpoints.GameApi
import app.helper.CouponStat
import app.helper.LoginHelper
import app.listener.ResultCallback
import app.bus.RxBus
import app.utils.ActivityLauncher
import app.utils.LoadingHelper
import app.utils.ToastUtils
import com.a3733.cwbgamebox.widget.dialog.SignTaskDoneDialog
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanAllCoupon.DataBean.BeanAllCoupon
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanGetCardNumber
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog

object CouponActionHelper {

    // --- 对话框回调 ---

    /**
     * 显示礼包卡领取完成对话框
     */
    private fun showSignTaskDoneStatic(
        activity: Activity,
        game: BeanGame?,
        cardpass: String?,
        card: BeanCard?
    ) {
        // Forwards unchanged; the card flows in this object reach the completion dialog only
        // through here.
        showSignTaskDone(activity, game, cardpass, card)
    }

    /**
     * 代金券小号选择对话框的选择回调
     */
    private fun onCouponAccountPicked(
        activity: Activity,
        bean: BeanAllCoupon?,
        callBack: CouponCallback?,
        item: JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?
    ) {
        // A null pick does nothing, so the callback is never invoked.
        item?.let {
            takeCouponForAccount(activity, bean, it.id.toString(), callBack)
        }
    }

    /**
     * 礼包小号选择对话框关闭时隐藏加载框
     */
    private fun onGiftDialogDismissed(dialog: DialogInterface?) {
        // Clears the indicator receiveCard showed before the lookup; a dismiss listener runs on
        // any close, so leaving the picker without choosing also clears it.
        LoadingHelper.dismiss()
    }

    /**
     * 礼包小号选择对话框的选择回调
     */
    private fun onCardGiftAccountPicked(
        card: BeanCard?,
        activity: Activity,
        isDetail648: Boolean,
        callBack: CardCallback?,
        item: JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean?
    ) {
        // Needs both a picked account and a card id; if either is null, no request is made and the
        // callback is not invoked.
        item?.let {
            card?.id?.let { cardId ->
                requestCardGift(activity, cardId, it.id.toString(), isDetail648, callBack)
            }
        }
    }

    /**
     * 领取代金券的回调
     */
    interface CouponCallback {
        fun onSuccess(coupon: BeanAllCoupon?, msg: String?)
        /**
         * The empty default lets implementers override only onSuccess, as requestCard does.
         */
        fun onFailure(errCode: Int, errMsg: String?) {}
    }

    /**
     * 领取礼包卡的回调
     */
    interface CardCallback {
        fun onSuccess(card: BeanCard?, msg: String?)
        /**
         * The empty default means a grant failure is dropped silently unless overridden.
         */
        fun onFailure(errCode: Int, errMsg: String?) {}
    }

    // -------------------------------------------设置部分-------------------------------------------

    /**
     * 下划线
     *
     * @param textView
     */
    fun underlineText(textView: TextView) {
        // Assignment replaces every existing paint flag rather than adding one, which also clears
        // anti-aliasing; the next line turns it back on.
        textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        textView.paint.isAntiAlias = true //抗锯齿
    }

    // --------------------------------------------------------------------------------------------

    // -------------------------------------------礼包部分-------------------------------------------

    /**
     * 领取礼包卡
     * 公共的方法，会处理领取逻辑，然后显示领取成功默认的签到领取完成对话框样式
     * @param activity
     * @param card      礼包卡
     * @param autoXh    是否自动匹配小号
     * @param callBack  自定义回调
     */
    fun receiveCard(activity: Activity?, card: BeanCard?, autoXh: Int, callBack: CardCallback? = null) {
        // Both checks return silently, so the caller gets no callback when the activity is
        // unusable or the user is not logged in.
        if (ActivityLauncher.isActivityInvalid(activity)) return
        if (!LoginHelper.checkLogin(activity, true)) return

        // A card that already holds a code is not requested again; its stored code is shown. A
        // null card gives a null cardpass, so it falls through to the later branches.
        if (!card?.cardpass.isNullOrEmpty()) {
            // 已有券码，直接显示领取完成对话框
            showSignTaskDoneStatic(activity!!, card?.game, card?.cardpass, card)
            return
        }
        // Only the value 1 skips both the account lookup and the install check; any other value
        // goes through the lookup.
        if (autoXh == 1) {
            // 自动使用小号领取
            fetchCardNumber(activity!!, card, autoXh, callBack)
            return
        }
        // A non-empty downA requires the game to be installed before the lookup; an empty downA
        // skips that check.
        if (!card?.game?.downA.isNullOrEmpty()) {
            if (!AppInfoUtils.isInstalled(activity!!, card?.game?.packageName)) {
                // 未安装
                CouponStat.getInstance().trackCard(activity, card?.game, CouponStat.CARD_NOT_INSTALLED)
                return
            }
            // Stays visible until the empty-list path, onNg, the picker's dismissal or the grant
            // result dismisses it.
            LoadingHelper.show(activity)
            GameApi.getInstance().getCardInfo(activity, card?.id, object : ApiCallback<JBeanXiaoHaoChooseAccount>() {
                override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
                    // Unlike the else branch, this one also requires code > 0.
                    if (bean != null && bean.code > 0) {
                        val mList: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>? = bean.data?.list
                        if (mList.isNullOrEmpty()) {
                            LoadingHelper.dismiss()
                            CouponStat.getInstance().trackCard(activity, card?.game, 2)
                        } else {
                            // false makes requestCardGift show the completion dialog after the
                            // grant.
                            chooseCardGiftAccount(activity, card, mList, false, callBack)
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    LoadingHelper.dismiss()
                    // Only errCode 0 is tracked; other failures just hide the indicator.
                    if (errCode == 0) {
                        CouponStat.getInstance().trackCard(activity, card?.game, 2)
                    }
                }
            })
        } else {
            LoadingHelper.show(activity)
            GameApi.getInstance().getCardInfo(activity, card?.id, object : ApiCallback<JBeanXiaoHaoChooseAccount>() {
                override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
                    val mList: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>? = bean?.data?.list
                    if (mList.isNullOrEmpty()) {
                        LoadingHelper.dismiss()
                        CouponStat.getInstance().trackCard(activity, card?.game, 2)
                    } else {
                        chooseCardGiftAccount(activity, card, mList, false, callBack)
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    LoadingHelper.dismiss()
                    if (errCode == 0) {
                        CouponStat.getInstance().trackCard(activity, card?.game, 2)
                    }
                }
            })
        }
    }

    /**
     * 查询可用小号后领取礼包
     */
    fun requestCard(
        activity: Activity?,
        card: BeanCard?,
        onListener: ResultCallback<BeanCard, String>?
    ) {
        // Dismissed in onOk before any picking, so the picker and the grant run without this
        // indicator.
        LoadingHelper.show(activity)
        GameApi.getInstance().getCardInfo(activity, card?.id, object : ApiCallback<JBeanXiaoHaoChooseAccount>() {
            override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
                LoadingHelper.dismiss()
                // A null bean or a code of 0 or less never calls onListener.
                if (bean != null && bean.code > 0) {
                    val mList: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>? = bean.data?.list
                    if (mList.isNullOrEmpty()) {
                        onListener?.onResult(null, bean.msg)
                    } else {
                        // true suppresses the completion dialog; only onSuccess is forwarded, so
                        // grant failures fall to the empty default and onListener hears nothing.
                        chooseCardGiftAccount(activity, card, mList, true, object : CardCallback {
                            override fun onSuccess(card: BeanCard?, msg: String?) {
                                onListener?.onResult(card, msg)
                            }
                        })
                    }
                }
            }

            override fun onNg(errCode: Int, errMsg: String) {
                LoadingHelper.dismiss()
                if (errCode == 0) {
                    // A null card with the message is how failure reaches the listener.
                    onListener?.onResult(null, errMsg)
                }
            }
        })
    }

    /**
     * 选择哪一个小号领礼包卡
     *
     * @param isDetail648    是否是通过详情页调用此方法的
     */
    fun chooseCardGiftAccount(
        mActivity: Activity?,
        card: BeanCard?,
        mList: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>?,
        isDetail648: Boolean,
        callBack: CardCallback? = null
    ) {
        // Returns silently without calling callBack.
        if (ActivityLauncher.isActivityInvalid(mActivity)) return

        // With one account, e.g. [account 7], the grant goes straight out with "7"; with two or
        // more the picker opens. This object's own callers only reach here with a non-empty list.
        if (mList != null && mList.size == 1) {
            card?.id?.let {
                requestCardGift(mActivity!!, it, mList[0].id.toString(), isDetail648, callBack)
            }
        } else {
            val dialog = XiaohaoGiftSelectDialog(mActivity!!)
            dialog.initData(mList, null)
            dialog.setOnSelectListener { item -> onCardGiftAccountPicked(card, mActivity, isDetail648, callBack, item) }
            // Shadows the outer dialog with the listener's DialogInterface argument.
            dialog.setOnDismissListener { dialog -> onGiftDialogDismissed(dialog) }
            dialog.show()
        }
    }


    /**
     * 请求领取卡券
     *
     * @param isDetail648    是否是通过详情页调用此方法的
     */
    private fun requestCardGift(mActivity: Activity, id: String?, xhId: String?, isDetail648: Boolean, callBack: CardCallback?) {
        // The argument order is card id, account id, then activity.
        GameApi.getInstance().giftCard(id, xhId, mActivity, object : ApiCallback<JBeanGetCardNumber>() {
            override fun onOk(bean: JBeanGetCardNumber?) {
                LoadingHelper.dismiss()
                // 显示领取完成对话框
                if (!isDetail648) {
                    // The dialog is built from the card the server returned, not from the card the
                    // caller passed in.
                    showSignTaskDoneStatic(mActivity, bean?.data?.game, bean?.data?.cardpass, bean?.data)
                }
                callBack?.onSuccess(bean?.data, bean?.msg)
                // Refresh runs after the callback, so the callback sees the state from before the
                // refresh.
                if (mActivity is ClosedBetaActivity) {
                    // 刷新以更新状态
                    mActivity.onRefresh()
                }
            }

            override fun onNg(errCode: Int, errMsg: String) {
                LoadingHelper.dismiss()
                callBack?.onFailure(errCode, errMsg)
            }
        })
    }

    /**
     * 自动匹配小号领取礼包卡
     */
    private fun fetchCardNumber(activity: Activity, card: BeanCard?, autoXh: Int, callBack: CardCallback? = null) {
        // Passes the fixed account id "0" together with autoXh instead of a picked account.
        GameApi.getInstance().getCardNumber(card?.id, "0", activity, autoXh, object : ApiCallback<JBeanGetCardNumber>() {
            override fun onOk(bean: JBeanGetCardNumber?) {
                // Posts the returned card on RxBus before the indicator is dismissed or the
                // callback runs.
                RxBus.getDefault().post(bean?.data)
                LoadingHelper.dismiss()
                ToastUtils.showToast(activity, bean?.msg)
                // Writes the code into the caller's card, so a later receiveCard for the same
                // object takes the early cardpass path.
                card?.cardpass = bean?.data?.cardpass
                callBack?.onSuccess(card, bean?.msg)
                showSignTaskDoneStatic(activity, card?.game, card?.cardpass, card)
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                LoadingHelper.dismiss()
                // Failure is only tracked; callBack.onFailure is not called here.
                CouponStat.getInstance().trackCardError(activity, null, 3, errMsg)
            }
        })
    }

    /**
     * 显示礼包卡领取完成信息
     */
    private fun showSignTaskDone(
        activity: Activity,
        beanGame: BeanGame?,
        cardpass: String?,
        card: BeanCard?
    ) {
        if (ActivityLauncher.isActivityInvalid(activity)) return

        // Fills an empty title in place on a non-null game, preferring titlegame and otherwise
        // using game_title.
        if (TextUtils.isEmpty(beanGame?.title) && beanGame != null) {
            beanGame.title = if (!TextUtils.isEmpty(card?.titlegame)) {
                card?.titlegame
            } else {
                card?.game_title
            }
        }
        //实例化对话框

        val signTaskDoneDialog = SignTaskDoneDialog(activity, beanGame, cardpass)
        signTaskDoneDialog.setBtnBg(R.drawable.shape_orange_radius16)
        signTaskDoneDialog.show()
    }

    // --------------------------------------------------------------------------------------------

    // ------------------------------------------代金券部分------------------------------------------

    /**
     * 领取优惠券
     *
     * @param isCheckInstall 是否检查游戏已安装
     */
    fun takeCoupon(
        mActivity: Activity?,
        coupon: BeanAllCoupon?,
        autoXh: Int,
        isCheckInstall: Boolean = true,
        callBack: CouponCallback? = null
    ) {
        // Like receiveCard, these guards return without notifying callBack.
        if (ActivityLauncher.isActivityInvalid(mActivity)) return
        if (!LoginHelper.checkLogin(mActivity, true)) return

        if (coupon == null)
            return
        // An empty downA skips the install check; passing isCheckInstall = false also skips it.
        // The two requests below are otherwise the same.
        if (TextUtils.isEmpty(coupon.game?.downA)) {
            LoadingHelper.show(mActivity)
            // The lookup uses the game id; the coupon's own id is sent only later, by
            // takeCouponForAccount.
            GameApi.getInstance().takeCoupon(mActivity, coupon.game?.id, autoXh, object : ApiCallback<JBeanXiaoHaoChooseAccount>() {
                override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
                    LoadingHelper.dismiss()
                    val data = bean?.data
                    // A null data object ends the flow silently.
                    if (data != null) {
                        if (!data.list.isNullOrEmpty()) {
                            chooseCouponAccount(mActivity, data.list, coupon, callBack)
                        } else {
                            ToastUtils.showToast(mActivity, "该游戏没有小号")
                            // The coupon's game is passed for tracking, with an empty message.
                            CouponStat.getInstance().trackCoupon(mActivity, 1, coupon.game, "")
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // Only hides the indicator; callBack is not told of the failure.
                    LoadingHelper.dismiss()
                }
            })
        } else {
            if (isCheckInstall) {
                if (!AppInfoUtils.isInstalled(mActivity!!, coupon.game?.packageName)) {
                    ToastUtils.showToast(mActivity, "使用需登录游戏，领取前请先下载安装～")
                    CouponStat.getInstance().trackCoupon(mActivity, 3, coupon.game, "")
                    return
                }
            }
            LoadingHelper.show(mActivity)
            GameApi.getInstance().takeCoupon(mActivity, coupon.game?.id, autoXh, object : ApiCallback<JBeanXiaoHaoChooseAccount>() {
                override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
                    LoadingHelper.dismiss()
                    val data = bean?.data
                    if (data != null) {
                        if (!data.list.isNullOrEmpty()) {
                            chooseCouponAccount(mActivity, data.list, coupon, callBack)
                        } else {
                            ToastUtils.showToast(mActivity, "该游戏没有小号")
                            CouponStat.getInstance().trackCoupon(mActivity, 1, coupon.game, "")
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    LoadingHelper.dismiss()
                }
            })
        }
    }

    /**
     * 选择哪一个小号领取代金券
     */
    private fun chooseCouponAccount(mActivity: Activity?, list: List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean>?, item: BeanAllCoupon?, callBack: CouponCallback? = null) {
        // Exactly one account means an immediate grant; takeCoupon has already dismissed the
        // indicator, so the dismiss call in takeCouponForAccount is a no-op here.
        if (list != null && list.size == 1) {
            takeCouponForAccount(mActivity!!, item, list[0].id.toString(), callBack)
        } else {
            if (ActivityLauncher.isActivityInvalid(mActivity)) return
            val dialog = XiaohaoCouponSelectDialog(mActivity!!)
            dialog.setCoupon(item)
            dialog.initData(list,null)
            dialog.setOrangeStyle()
            // The picker listener routes back through onCouponAccountPicked, which drops a null
            // pick.
            dialog.setOnSelectListener { bean -> onCouponAccountPicked(mActivity, item, callBack, bean) }
            dialog.show()
        }
    }

    /**
     * 让特定的小号领取特定的代金券
     *
     * @param callBack 结果回调
     */
    private fun takeCouponForAccount(mActivity: Activity, item: BeanAllCoupon?, xhId: String?, callBack: CouponCallback? = null) {
        // The coupon id is sent as text together with the chosen account id.
        GameApi.getInstance().takeCouponAccount(mActivity, item?.id.toString(), xhId, object : ApiCallback<JBeanBase>() {
            override fun onOk(bean: JBeanBase?) {
                LoadingHelper.dismiss()
                // 标记已领取并通知刷新
                item?.takeStatus = true
                RxBus.getDefault().post(item)
                // A second post with code 10000 and an empty text follows the coupon itself.
                RxBus.getDefault().post(RxBusBaseMessage(10000, ""))
                callBack?.onSuccess(item, bean?.msg)
            }

            override fun onNg(errCode: Int, errMsg: String) {
                LoadingHelper.dismiss()
                // Only errCode 0 is tracked, but callBack hears about every failure.
                if (errCode == 0) {
                    CouponStat.getInstance().trackCoupon(mActivity, 5, null, errMsg)
                }
                callBack?.onFailure(errCode, errMsg)
            }
        })
    }
    // --------------------------------------------------------------------------------------------
}
