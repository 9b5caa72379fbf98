/*
 * Reports whether external storage is mounted and resolves a per-app folder path for a type.
 */
package util;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The app's own folder of that type on external storage (internal storage when there is none). */
    public static String getExternalDir(Activity activity, String type) {
        File dir = activity.getExternalFilesDir(type);
        // The external dir is null when storage is unavailable; the filesDir/type fallback is not
        // created here.
        return (dir != null ? dir : new File(activity.getFilesDir(), type)).getPath();
    }
}
