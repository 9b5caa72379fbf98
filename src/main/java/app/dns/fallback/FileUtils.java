/*
 * Returns a file's size in bytes through Os.stat, or 0 when the path doesn't exist or the stat
 * call throws, which is only logged.
 */
package app.dns.fallback;

import android.system.Os;
import android.system.StructStat;

import java.io.File;

import app.dns.fallback.log.Logger;

public class FileUtils {

    public static long getFileSize(String path) {
        long size = 0L;
        try {
            final File file = new File(path);
            if (file.exists()) {
                final StructStat st = Os.stat(path);
                size = st.st_size;
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        return size;
    }
}
