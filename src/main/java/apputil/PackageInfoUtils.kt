/*
 * Looks the package up through PackageManager; a package that is not installed throws
 * NameNotFoundException, which the catch turns into 0.
 */
package apputil

import android.content.Context

class PackageInfoUtils {
    companion object {
        /** When the package was first installed (ms), or 0 where it is not installed. */
        fun getFirstInstallTime(context: Context, packageName: String): Long = try {
            context.packageManager.getPackageInfo(packageName, 0).firstInstallTime
        } catch (e: Exception) {
            0L
        }
    }
}
