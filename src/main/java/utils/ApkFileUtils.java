/*
 * Validates paths before install; toApkFile builds on isValidApk.
 */
package utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class ApkFileUtils {

    /** A downloaded package that can be installed: an APK that parses, or a ZIP data pack. */
    public static boolean isValidApk(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) return false;
        // A .zip is accepted by its extension alone; anything else must parse as a package
        // archive, with flags 0.
        return path.endsWith(".zip") || Utils.getApp().getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }

    /** The file at the path when it is a valid package, else null. */
    public static File toApkFile(String path) {
        return isValidApk(path) ? new File(path) : null;
    }
}
