/*
 * Creates the DownloadManager lazily on the first getDownloadManager call, and the synchronized
 * static method keeps two threads calling at once from each creating one.
 */
package com.a3733.gamebox.okserver.download;

import manager.DownloadManager;

/**
 * Holds the app's one download manager.
 */
public class DownloadService {
    private static DownloadManager downloadManager;

    public static synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) downloadManager = new DownloadManager();
        return downloadManager;
    }
}
