/*
 * Shows at most one tip dialog per day on the checked manufacturer's phones, with a download
 * message or an install message. The last time shown is kept in PreferenceStore, and the one
 * dialog lives in a static field so dismiss can close it from anywhere.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog
import app.prefs.PreferenceStore

/**
 * On Xiaomi (MIUI) phones the system may hold back downloads and installs of other stores' games:
 * the tip tells how to let them through, at most once a day.
 */
class MIUIDownloadTipDialog {
    companion object {
        private var dialog: Dialog? = null

        fun show(activity: Activity, isDownload: Boolean) {
            if (!"Xiaomi".equals(Build.MANUFACTURER, true) || activity.isFinishing) return
            val prefs = PreferenceStore.getInstance()
            if (System.currentTimeMillis() - prefs.miuiDownloadTipTime < DateUtils.DAY_IN_MILLIS) return
            // The time is saved before the dialog shows, so a call within the next 24 hours
            // returns early even if this dialog was closed at once.
            prefs.miuiDownloadTipTime = System.currentTimeMillis()
            dismiss()
            dialog = AlertDialog.Builder(activity)
                .setTitle("小米手机下载提示")
                .setMessage(if (isDownload) "若下载被系统拦截，请在“设置-应用设置-应用管理”中允许本应用后台下载"
                else "若安装被系统拦截，请在“设置-更多设置-开发者选项”中关闭“MIUI优化”后再安装")
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        fun dismiss() {
            dialog?.takeIf { it.isShowing }?.dismiss()
            dialog = null
        }
    }
}
