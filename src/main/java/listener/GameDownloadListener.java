package listener;

import android.app.Activity;

import com.a3733.gamebox.okserver.download.DownloadInfo;

/**
 * What happens when a game's download ends; called on the main thread.
 */
public class GameDownloadListener {
    private final Activity activity;
    private final DownloadInfo downloadInfo;

    public GameDownloadListener(Activity activity, DownloadInfo downloadInfo) {
        this.activity = activity;
        this.downloadInfo = downloadInfo;
    }

    public void onFinish(DownloadInfo info) {
    }
}
