/*
 * DownloadManager calls onFinish on the main thread once a task it was given reaches FINISH. The
 * listener then picks a host activity and asks DownloadHelper to install the target file. The
 * activity passed at construction is preferred. When ActivityLauncher reports it unavailable, the
 * current top activity is used instead.
 */
package listener;

import android.app.Activity;

import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.blankj.utilcode.util.ActivityUtils;

import java.io.File;

import app.utils.ActivityLauncher;

/**
 * A game's download: once it has finished, the file is installed (on the main thread), from the
 * screen that started it or else the top one.
 */
public class GameDownloadListener {
    private final Activity activity;

    public GameDownloadListener(Activity activity, DownloadInfo downloadInfo) {
        this.activity = activity;
    }

    public void onFinish(DownloadInfo info) {
        Activity host = ActivityLauncher.isUnavailable(activity) ? ActivityUtils.getTopActivity() : activity;
        // With no usable activity at all, nothing is installed and the finished file stays on
        // disk.
        if (host == null) return;
        // the task's own sandbox flag decides where it goes
        DownloadHelper.getInstance().setAutoStart(info.isAutoStart());
        DownloadHelper.installDownloadedFile(host, new File(info.getTargetPath()), info);
    }
}
