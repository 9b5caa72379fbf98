/*
 * Builds a centered tip dialog for one game. initView picks the message from type and labels the
 * confirm button from downA and install state; bindClickListeners then wires both buttons. Confirm
 * reports 1 and forwards the tap to mDownloadButton, cancel reports 0, and both then close through
 * the overridden dismiss.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.appinfo.AppInfoUtils
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogCommentTipBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import app.utils.ScreenUtils

@SuppressLint("SetTextI18n")
class CommentTipDialog(
    private val activity: Activity,
    private val beanGame: BeanGame?,
    private val type: Int?,
    private val content: String?
) : Dialog(activity, R.style.DialogStyleCenter) {

    /**
     * Invoked inside dismiss, so after a button tap it fires after onClickLister. Touching outside
     * cancels the dialog, which also ends in dismiss.
     */
    var onDismissClickLister: (() -> Unit)? = null
    var onClickLister: ((Int) -> Unit)? = null

    lateinit var binding: DialogCommentTipBinding

    /**
     * initView must run first, because binding is lateinit and bindClickListeners reads its
     * buttons.
     */
    init {
        initView()
        bindClickListeners()
    }

    private fun onConfirmClicked(o: Any) {
        onClickLister?.invoke(1)
        // The real action is delegated to the download button that initView set up with beanGame.
        binding.mDownloadButton.performClick()
        dismiss()
    }

    private fun onCancelClicked(o: Any) {
        onClickLister?.invoke(0)
        dismiss()
    }

    @SuppressLint("CheckResult")
    fun bindClickListeners() {
        // throttleFirst lets the first click through and drops others within 500 ms, so a double
        // tap is reported once.
        RxView.clicks(binding.btnConfirm)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onConfirmClicked(it) }

        RxView.clicks(binding.btnCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCancelClicked(it) }
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_comment_tip, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER
        // Screen width minus dp2px(76f). For example, on a 1080-pixel screen where that call gives
        // 228, the dialog is 852 pixels wide.
        lp?.width = context.resources.displayMetrics.widthPixels - ScreenUtils.dp2px(76f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        // Tip text depends on why commenting is not yet allowed
        when (type) {
            1 -> binding.tvContent.text = activity.getString(R.string.you_need_to_install_the_game_first)
            2 -> binding.tvContent.text = "发表评论需先试玩该游戏，请先玩一会游戏再来哦~"
            3 -> {
                // Caller content wins when it is non-empty. A null type, or any value other than 1
                // to 3, leaves the layout's own text.
                if (!TextUtils.isEmpty(content)) {
                    binding.tvContent.text = content
                } else {
                    binding.tvContent.text = "请体验游戏10分钟后，再进行评分打分"
                }
            }
        }

        binding.btnCancel.text = "稍后再试"

        // isEmpty treats null as empty, so a null game also takes this branch. The second label
        // appears only for a non-empty downA whose package is not installed.
        if (TextUtils.isEmpty(beanGame?.downA)) {
            binding.btnConfirm.text = "打开游戏"
        } else {
            if (!AppInfoUtils.isInstalled(activity, beanGame?.packageName)) {
                binding.btnConfirm.text = "下载游戏"
            } else {
                binding.btnConfirm.text = "打开游戏"
            }
        }
        binding.mDownloadButton.init(activity, beanGame)
    }

    override fun dismiss() {
        onDismissClickLister?.invoke()
        super.dismiss()
    }
}
