/*
 * Wraps Pattern.matches, compiling the pattern on each call; a null input also returns false.
 */
package common;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class RegexUtils {

    /** Whether the whole input matches the pattern; an empty input matches nothing. */
    public static boolean matches(String regex, CharSequence input) {
        return !TextUtils.isEmpty(input) && Pattern.matches(regex, input);
    }
}
