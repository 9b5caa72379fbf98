/*
 * Turns the text into bytes, from Base64 or hex, and runs both through one AES-CBC decryption with
 * PKCS5 padding, giving UTF-8 text.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC decryption with the caller's key and iv; a key of the wrong length throws. */
public class CipherUtils {

    /** Decrypts Base64 text. */
    public static String decrypt(String encrypted, byte[] key, byte[] iv) throws Exception {
        return decryptBytes(Base64.decode(encrypted, Base64.DEFAULT), key, iv);
    }

    /** Decrypts hex text. */
    public static String decryptAlt(String encrypted, byte[] key, byte[] iv) throws Exception {
        // Each pair of hex digits gives one byte, e.g. "0aff" gives 0x0a and 0xff; an odd last
        // character is dropped and a non-hex pair throws.
        byte[] data = new byte[encrypted.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(encrypted.substring(2 * i, 2 * i + 2), 16);
        }
        return decryptBytes(data, key, iv);
    }

    private static String decryptBytes(byte[] data, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES takes a 16, 24 or 32 byte key, and CBC a 16 byte iv.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }
}
