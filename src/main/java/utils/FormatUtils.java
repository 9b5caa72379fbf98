/*
 * Formats byte counts with two decimals in steps of 1024, using the US locale for a dot decimal
 * separator.
 */
package utils;

import java.util.Locale;

public class FormatUtils {

    /** A byte count for people, for example 1536 -> "1.50KB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        // Stops at TB: 2^50 bytes ends with size 1024 and unit 3, giving "1024.00TB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }
}
