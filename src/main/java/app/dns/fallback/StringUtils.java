/*
 * Both overloads delegate to TextUtils.join, which calls toString on each item and puts the
 * separator only between items, so [a, b] with "," gives "a,b".
 */
package app.dns.fallback;

import android.text.TextUtils;

import java.util.Collection;

public class StringUtils {
    public static String join(Collection<?> items, String separator) {
        return TextUtils.join(separator, items);
    }

    public static String join(Object[] items, String separator) {
        return TextUtils.join(separator, items);
    }
}
