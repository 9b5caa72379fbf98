/*
 * Writes each task as Gson JSON under its id, so updating a task replaces its entry, and getAll
 * reads every entry back in no set order.
 */
package db

import android.content.Context
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

/**
 * Keeps the download tasks across app starts: one JSON entry per task, keyed by the game id.
 */
object DownloadInfoStore {
    private val gson = Gson()

    private val prefs get() = Utils.getApp().getSharedPreferences("download_info", Context.MODE_PRIVATE)

    fun update(info: DownloadInfo) {
        prefs.edit().putString(info.id, gson.toJson(info)).apply()
    }

    fun delete(id: String?) {
        prefs.edit().remove(id).apply()
    }

    fun getAll(): List<DownloadInfo> =
        prefs.all.values.mapNotNull { gson.fromJson(it as String, DownloadInfo::class.java) }
}
