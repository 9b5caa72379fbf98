/*
 * An immutable carrier of a download task and an optional file, set once in the constructor and
 * read through getters; the references are kept, not copied.
 */
package events;

import com.a3733.gamebox.okserver.download.DownloadInfo;

import java.io.File;

/**
 * Asks the download buttons of the task's package to install it into the sandbox: from the file,
 * or, when null, from the copy installed on the device.
 */
public class InstallRequestEvent {
    private final DownloadInfo downloadInfo;
    private final File file;

    public InstallRequestEvent(DownloadInfo downloadInfo, File file) {
        this.downloadInfo = downloadInfo;
        this.file = file;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public File getFile() {
        return file;
    }
}
