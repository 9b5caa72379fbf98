/*
 * Checks fingerprint, model, hardware and product against known emulator markers and reports a
 * match both as the return value and to an optional callback.
 */
package emulator;

import android.content.Context;
import android.os.Build;

/** Tells an emulator (virtual device) from a phone by the build's device fields. */
public class EmulatorDetector {

    public interface Callback {
        void onResult(boolean isVirtual);
    }

    public static boolean isVirtualDevice(Context context, Callback callback) {
        boolean virtual = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || Build.PRODUCT.contains("sdk");
        // The callback runs synchronously on the calling thread, before the method returns.
        if (callback != null) {
            callback.onResult(virtual);
        }
        return virtual;
    }
}
