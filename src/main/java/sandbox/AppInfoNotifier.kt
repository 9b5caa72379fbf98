/*
 * One shared instance, reached through getInstance, shows at most one progress dialog at a time.
 * showTip dismisses any earlier dialog before showing a new one that cannot be cancelled, so it
 * stays until dismissTip. A null or finishing activity returns early and leaves any earlier dialog
 * in place.
 */
package sandbox

import android.app.Activity
import android.app.ProgressDialog

/**
 * The "installing into the sandbox" tip shown while a game is installed there.
 */
class AppInfoNotifier {
    private var dialog: ProgressDialog? = null

    fun showTip(activity: Activity?, title: String?) {
        if (activity == null || activity.isFinishing) return
        dismissTip()
        dialog = ProgressDialog(activity).apply {
            setMessage("正在安装 ${title ?: ""} 到辅助空间…")
            setCancelable(false)
            show()
        }
    }

    fun dismissTip() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    companion object {
        private val instance = AppInfoNotifier()

        fun getInstance() = instance
    }
}
