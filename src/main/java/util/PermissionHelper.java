/*
 * Checks each permission, reports onGranted immediately when all are held, and otherwise shows the
 * reason; OK on that dialog adds a RequestFragment under the tag "permission", which asks the
 * system and later reports to the same callback.
 */
package util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Runtime permissions: granted ones answer at once, the others are asked for (the reason shown
 * first) through a headless fragment that receives the answer.
 */
public class PermissionHelper {

    public static void request(Activity activity, String[] permissions, String reason, PermissionCallback callback) {
        // ANDed per permission starting from true, so an empty array counts as fully granted.
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted(true);
        } else if (activity instanceof FragmentActivity) {
            // Cancel on the reason dialog only closes it; neither callback method runs then.
            DialogUtils.showConfirm(activity, reason, (d, w) -> ((FragmentActivity) activity).getSupportFragmentManager()
                    .beginTransaction().add(new RequestFragment(permissions, callback), "permission").commitAllowingStateLoss());
        } else {
            // Without a FragmentActivity there is no fragment manager to host the request, so it
            // is reported as denied without asking.
            callback.onDenied();
        }
    }

    public static void showDeniedTip(Activity activity, String title, String msg) {
        DialogUtils.showTitledConfirm(activity, title, msg, null);
    }

    public static class RequestFragment extends Fragment {
        private final String[] permissions;
        private final PermissionCallback callback;

        public RequestFragment(String[] permissions, PermissionCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // Starts false for an empty result array, as an interrupted request gives, so that
            // case counts as denied.
            boolean all = results.length > 0;
            for (int r : results) all &= r == PackageManager.PERMISSION_GRANTED;
            // Removed before the callback runs, so each request adds and clears exactly one
            // fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (all) callback.onGranted(true);
            else callback.onDenied();
        }
    }
}
