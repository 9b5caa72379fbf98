/*
 * Shows a centered two-button confirmation with caller-supplied text. Either button reports to
 * onClickLister, 1 for confirm and 0 for cancel, and then closes through the overridden dismiss,
 * which fires onDismissClickLister first.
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
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.DialogConfirmNewBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import app.utils.ScreenUtils

class ConfirmNewDialog(
    private val activity: Activity,
    private val content: String?,
    private val leftText: String?,
    private val rightText: String?,
) : Dialog(activity, R.style.DialogStyleCenter) {

    /**
     * Runs inside dismiss, after any onClickLister call made by a button.
     */
    var onDismissClickLister: (() -> Unit)? = null
    var onClickLister: ((Int) -> Unit)? = null

    lateinit var binding: DialogConfirmNewBinding

    /**
     * initView has to run before bindClickListeners, since binding is lateinit.
     */
    init {
        initView()
        bindClickListeners()
    }

    private fun onConfirmClicked(o: Any) {
        onClickLister?.invoke(1)
        dismiss()
    }

    private fun onCancelClicked(o: Any) {
        onClickLister?.invoke(0)
        dismiss()
    }

    @SuppressLint("CheckResult")
    fun bindClickListeners() {
        RxView.clicks(binding.btnConfirm)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onConfirmClicked(it) }

        RxView.clicks(binding.btnCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCancelClicked(it) }
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_confirm_new, null, false)

        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER
        // The dialog takes the screen width minus dp2px(76f) and is centered, leaving equal
        // margins on each side.
        lp?.width = context.resources.displayMetrics.widthPixels - ScreenUtils.dp2px(76f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp

        // A null content is set as is, and the text view then shows nothing.
        binding.tvContent.text = content
        // A null or empty label falls back to the fixed default for that button.
        binding.btnCancel.text = if (TextUtils.isEmpty(leftText)) "取消" else leftText
        binding.btnConfirm.text = if (TextUtils.isEmpty(rightText)) "确定" else rightText
    }

    override fun dismiss() {
        onDismissClickLister?.invoke()
        super.dismiss()
    }
}
