/*
 * Bound to one activity, checkUpdate reads this app's version code, asks GameApi for the latest
 * release and compares version codes in the callback. No data, or an equal or older code, gives an
 * up-to-date toast. A newer code opens a dialog whose confirm button sends the release URL to the
 * browser. A failed request toasts the server's message.
 */
package app.prefs;

import android.app.Activity;
import android.app.AlertDialog;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUpdate;

import app.appinfo.AppInfoUtils;
import app.endpoints.ApiCallback;
import app.endpoints.GameApi;
import app.utils.ActivityLauncher;
import app.utils.ToastUtils;

/**
 * The app's update check: asks the server for its newest version and, where it is newer than this
 * one, offers it (its notes, and its download link in the browser).
 */
public class UpdateManager {

    private final Activity activity;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void checkUpdate() {
        int current = AppInfoUtils.getVersionCode(activity);
        GameApi.getInstance().checkUpdate(activity, current, new ApiCallback<JBeanUpdate>() {
            @Override
            public void onOk(JBeanUpdate bean) {
                JBeanUpdate.DataBean latest = bean.getData();
                // Example: current 120 and server 120 gives the up-to-date toast; server 121 gives
                // the dialog.
                if (latest == null || latest.getVersion_code() <= current) {
                    ToastUtils.show(activity, activity.getString(R.string.update_latest));
                } else if (!ActivityLauncher.isUnavailable(activity)) {
                    // The title carries the version name and the body the release notes; "later"
                    // only closes the dialog.
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.update_found, latest.getVersion_name()))
                            .setMessage(latest.getContent())
                            .setPositiveButton(R.string.update_now, (d, w) -> ActivityLauncher.openBrowser(activity, latest.getUrl(), true))
                            .setNegativeButton(R.string.update_later, null)
                            .show();
                }
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                ToastUtils.show(activity, errMsg);
            }
        });
    }
}
