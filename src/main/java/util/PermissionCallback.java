/*
 * Outcome of PermissionHelper.request; its shown calls only ever pass true to onGranted.
 */
package util;

public interface PermissionCallback {
    void onGranted(boolean allGranted);

    void onDenied();
}
