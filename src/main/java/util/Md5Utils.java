/*
 * Turns a byte array into its MD5 digest as 32 lower-case hex characters.
 */
package util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /** Lower-case hex MD5 of the bytes. */
    public static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            // %02x on a byte pads to two digits and prints negatives unsigned: 10 gives "0a", -1
            // gives "ff".
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
