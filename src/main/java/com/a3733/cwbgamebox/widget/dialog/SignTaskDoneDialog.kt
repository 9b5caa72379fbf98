/*
 * Shows a claimed card's game title and code in a title-less dialog; the copy button puts the code
 * on the clipboard, shows a toast and closes. The view is inflated in the field initializer and
 * set as content in init, so setBtnBg can restyle the button any time after construction.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.utils.ExternalAppUtils
import app.utils.ToastUtils
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.DialogSignTaskDoneBinding

/** A gift card claimed: the game and the card's code, which the button copies. */
class SignTaskDoneDialog(
    private val activity: Activity,
    game: BeanGame?,
    private val cardpass: String?,
) : Dialog(activity) {

    val binding: DialogSignTaskDoneBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_sign_task_done, null, false)

    init {
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.tvGame.text = game?.title
        binding.tvCode.text = cardpass
        binding.btnCopy.setOnClickListener {
            ExternalAppUtils.copyToClipboard(activity, cardpass)
            ToastUtils.show(activity, activity.getString(R.string.code_copied))
            dismiss()
        }
    }

    fun setBtnBg(resId: Int) {
        binding.btnCopy.setBackgroundResource(resId)
    }
}
