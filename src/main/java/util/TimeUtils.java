/*
 * Formats epoch times with a fresh SimpleDateFormat in the default locale and time zone; the
 * seconds-based helpers isToday and format scale by 1000 and reuse formatTime.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final String FORMAT_DATE = "yyyy-MM-dd";
    /** How a game server's opening time is shown. */
    public static final String SERVER_TIME_PATTERN = "MM-dd HH:mm";

    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static String formatNow(String pattern) {
        return formatTime(System.currentTimeMillis(), pattern);
    }

    /** Whether a time given in seconds (as the app stores them) falls on today's date. */
    public static boolean isToday(long timeSeconds) {
        // Compares calendar dates in the default zone, so 23:59 today and 00:01 tomorrow differ
        // although they are two minutes apart.
        return formatNow(FORMAT_DATE).equals(formatTime(timeSeconds * 1000, FORMAT_DATE));
    }

    /** A time in seconds (as the server sends them) in the pattern. */
    public static String format(long timeSeconds, String pattern) {
        return formatTime(timeSeconds * 1000, pattern);
    }
}
