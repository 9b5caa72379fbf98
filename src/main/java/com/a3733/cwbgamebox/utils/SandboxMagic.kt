/*
 * Wraps the sandbox engine for the rest of the app: lookups by package name, installs copied from
 * the device or from an APK file, removal by id, and a set of packages marked as installing.
 * INSTANCE is the shared object; init gives it the application context, and before that the
 * package manager comes from utilcode's app. Install results go back through a (finished, message)
 * callback, called before the method returns.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.appinfo.AppInfoUtils
import com.blankj.utilcode.util.Utils
import sandbox.engine.SandboxEngine
import util.Md5Utils
import java.util.Collections

/**
 * The game sandbox: games installed and run inside the app (over the sandbox engine).
 */
class SandboxMagic {

    var context: Context? = null

    /**
     * Synchronized, so add, remove and contains can be called from any thread; it only records
     * what setSandboxInstalling is told.
     */
    private val installing = Collections.synchronizedSet(HashSet<String>())

    private val pm: PackageManager get() = (context ?: Utils.getApp()).packageManager

    fun isInSandbox(packageName: String?): Boolean = packageName != null && SandboxEngine.get().find(packageName) != null

    /** The id the sandbox keeps the package under, -1 when it is not there. */
    fun getSandboxId(packageName: String?): Int = packageName?.let { SandboxEngine.get().find(it)?.id } ?: -1

    fun removeSandboxApp(sandboxId: Int) = SandboxEngine.get().remove(sandboxId)

    /** True when the sandbox holds the package at versionCode or newer. */
    fun isSandboxVersionCurrent(packageName: String?, versionCode: Int): Boolean {
        // A null name or a package missing from the sandbox counts as not current. Example:
        // sandbox holds 12, asked for 10 gives true; asked for 13 gives false.
        val app = packageName?.let { SandboxEngine.get().find(it) } ?: return false
        return app.versionCode >= versionCode
    }

    /** In the sandbox and signed with the certificate whose MD5 the server gives (any when none). */
    fun isSandboxLicenseValid(packageName: String?, licenseMd5: String?): Boolean {
        val app = packageName?.let { SandboxEngine.get().find(it) } ?: return false
        // Example: a null or empty MD5 accepts any copy; otherwise case is ignored, so "AB12"
        // matches "ab12".
        return licenseMd5.isNullOrEmpty() || licenseMd5.equals(app.signMd5, true)
    }

    /** Copies the package installed on the device into the sandbox; callback(finished, message). */
    fun installToSandbox(packageName: String, keepData: Boolean, callback: (Boolean, String) -> Unit, sandboxId: Int) {
        val info = try {
            // GET_SIGNATURES is needed for signatures to be filled; only the first signature is
            // hashed, and a package with none is installed with a null MD5.
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        } catch (e: PackageManager.NameNotFoundException) {
            // A package not on the device ends here with finished=false, and the engine is never
            // called.
            return callback(false, "安装失败")
        }
        SandboxEngine.get().install(packageName, info.versionCode, info.signatures?.firstOrNull()?.let { Md5Utils.md5(it.toByteArray()) })
        callback(true, "")
    }

    /** Installs the APK file into the sandbox; callback(finished, message). */
    fun installApkToSandbox(apkPath: String, callback: (Boolean, String) -> Unit, sandboxId: Int) {
        // An unreadable archive gives null info and ends with finished=false before the engine is
        // called.
        val info = pm.getPackageArchiveInfo(apkPath, 0) ?: return callback(false, "安装包已损坏")
        val sign = AppInfoUtils.getApkSignature(apkPath)?.let { Md5Utils.md5(it.toByteArray()) }
        SandboxEngine.get().install(info.packageName, info.versionCode, sign)
        callback(true, "")
    }

    fun isSandboxInstalling(packageName: String): Boolean = installing.contains(packageName)

    fun setSandboxInstalling(packageName: String, isInstalling: Boolean) {
        if (isInstalling) installing.add(packageName) else installing.remove(packageName)
    }

    companion object {
        @JvmField
        val INSTANCE = SandboxMagic()

        /** Readies the sandbox for this run of the app. */
        fun init(activity: Activity) {
            INSTANCE.context = activity.applicationContext
        }

        /** A game marked for the sandbox (addSandbox 2) that is not in it yet. */
        fun needsSandboxInstall(packageName: String?, addSandbox: Int): Boolean = addSandbox == 2 && !INSTANCE.isInSandbox(packageName)
    }
}
