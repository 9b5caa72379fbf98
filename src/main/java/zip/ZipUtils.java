/*
 * Unpacks a data pack in one pass over its entries, streaming each file with an 8 KB buffer and
 * keeping the path of the first APK written; any IOException reaches the caller.
 */
package zip;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Data packs: a ZIP holding a game's APK and its data files.
 */
public class ZipUtils {

    /**
     * Extracts the pack and returns the path of the APK inside, or "" when the pack holds none. Entries
     * under "Android/" (obb and data files) go under the external storage root, where the game reads
     * them; the rest go into a folder beside the pack (named after the pack).
     */
    public static String unzip(String path) throws IOException {
        File zip = new File(path);
        String name = zip.getName();
        // For /d/game.zip the folder is /d/game; a name without .zip, such as pack.bin, gets
        // /d/pack.bin_files.
        File dir = new File(zip.getParentFile(), name.endsWith(".zip") ? name.substring(0, name.length() - 4) : name + "_files");
        String apk = "";
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File root = entry.getName().startsWith("Android/") ? Environment.getExternalStorageDirectory() : dir;
                File out = new File(root, entry.getName());
                // Canonical paths resolve .. segments; the appended separator also rejects the
                // root itself and siblings such as game2 when the root is game, so an entry never
                // writes outside its root.
                if (!out.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                    throw new IOException("entry outside the pack: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Created here because a ZIP need not list directory entries before their files.
                out.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
                }
                // Only the first .apk entry counts; later APKs are still extracted.
                if (apk.isEmpty() && entry.getName().endsWith(".apk")) apk = out.getPath();
            }
        }
        return apk;
    }
}
