/*
 * Derives a UUID: nameUUIDFromBytes gives a version 3 UUID from the MD5 of the ANDROID_ID's UTF-8
 * bytes, so the same id always yields the same UUID.
 */
package util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class UuidFactory {

    /** A UUID named from the device's Android id; a random one where the device has none. */
    public static UUID getDeviceUuid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            // A random UUID differs on every call.
            return UUID.randomUUID();
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
    }
}
