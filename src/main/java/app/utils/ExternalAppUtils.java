/*
 * Reads device identifiers, each falling back to "" where the system refuses. It also sends the
 * user to other apps through ActivityLauncher.startIntent, which shows a toast when no app handles
 * the link.
 */
package app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import util.UuidFactory;

/** Device ids, and the hand-offs to other apps. */
public class ExternalAppUtils {

    /** The IMEI, or "" where the phone state permission is missing or the device has none. */
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei exists from API 26, so older systems use getDeviceId. Both throw
            // SecurityException without the phone-state permission, and the catch turns that into
            // "".
            String imei = Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** A 36-character device UUID: named from the OAID where there is one, else from the device. */
    public static String getUuid(Context context, String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            // A name-based UUID is a hash of the bytes, so the same OAID always yields the same
            // id.
            return UUID.nameUUIDFromBytes(oaid.getBytes(StandardCharsets.UTF_8)).toString();
        }
        return UuidFactory.getDeviceUuid(context).toString();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The hardware serial, or "" without the permission to read it. */
    public static String getSerial() {
        try {
            // Build.getSerial throws SecurityException without the phone-state permission, and the
            // catch returns "" then.
            return Build.getSerial();
        } catch (Exception e) {
            return "";
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held with plain text labelled "text".
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** A QQ chat with the number, in the QQ app. */
    public static void openQQ(Activity activity, String qq) {
        // The number is appended to the link as it stands; without QQ installed nothing resolves,
        // and the user gets startIntent's toast.
        ActivityLauncher.startIntent(activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
    }

    /** A new mail to the address, in the user's mail app. */
    public static void sendEmail(Activity activity, String email, String subject, String text) {
        // SENDTO with a mailto link lets only mail apps answer, unlike SEND, which any sharing app
        // accepts.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        ActivityLauncher.startIntent(activity, intent);
    }
}
