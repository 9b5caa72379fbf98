/*
 * Holds one download's identity, file location, progress and state, plus an Extra with the game's
 * details, and the same object is posted on the bus for every change. state is volatile so a write
 * on a download thread is seen by other threads, while the length and speed fields carry no such
 * promise. The helpers that read Extra return null, empty, 0 or false when there is no Extra.
 * setAutoStart is the exception: it creates an Extra.
 */
package com.a3733.gamebox.okserver.download;

import java.io.File;

/**
 * One download task, keyed by the game id. It is also the bus event that every progress and state
 * change posts.
 */
public class DownloadInfo {
    /**
     * Plain int codes stored in state. Nothing here rejects other numbers or enforces an order of
     * transitions.
     */
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int PREPARING = 2;
    public static final int DOWNLOADING = 3;
    public static final int PAUSE = 4;
    public static final int FINISH = 5;
    public static final int ERROR = 6;
    public static final int REMOVED = 7;

    /**
     * Serves as both the game id and the task key, so two tasks for one game share a key.
     */
    private String id;
    private String url;
    private String folder;
    private String fileName;
    private long createTime;
    /**
     * volatile makes each write visible to other threads, but a read followed by a write is not
     * atomic.
     */
    private volatile int state;
    /**
     * Progress is the ratio of downloadLength to totalLength, for example 25 over 100 gives 0.25.
     * totalLength is 0 until set, so guard that division.
     */
    private long totalLength;
    private long downloadLength;
    private long networkSpeed;
    private int installFlag;
    private Extra extra;

    /** The game as the download was started for it. */
    public static class Extra {
        private String title;
        private String titlepic;
        private String packageName;
        private String version;
        private int versionCode;
        private String classid;
        private String licenseMd5;
        private boolean canSpeedup;
        /**
         * addSandbox and isSandboxOpen are int flags, not booleans; getSandboxFlag returns
         * addSandbox raw.
         */
        private int addSandbox;
        private int isSandboxOpen;
        /**
         * Counts as set only when it equals 1; any other value, such as 2, makes isAutoStart
         * return false.
         */
        private int autoStart;
        /**
         * Feeds getLabel, which turns null into empty.
         */
        private String downloadFrom;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTitlepic() { return titlepic; }
        public void setTitlepic(String titlepic) { this.titlepic = titlepic; }
        public String getPackageName() { return packageName; }
        public void setPackageName(String packageName) { this.packageName = packageName; }
        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version; }
        public int getVersionCode() { return versionCode; }
        public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
        public String getClassid() { return classid; }
        public void setClassid(String classid) { this.classid = classid; }
        public String getLicenseMd5() { return licenseMd5; }
        public void setLicenseMd5(String licenseMd5) { this.licenseMd5 = licenseMd5; }
        public boolean isCanSpeedup() { return canSpeedup; }
        public void setCanSpeedup(boolean canSpeedup) { this.canSpeedup = canSpeedup; }
        public int getAddSandbox() { return addSandbox; }
        public void setAddSandbox(int addSandbox) { this.addSandbox = addSandbox; }
        public int getIsSandboxOpen() { return isSandboxOpen; }
        public void setIsSandboxOpen(int isSandboxOpen) { this.isSandboxOpen = isSandboxOpen; }
        public void setAutoStart(int autoStart) { this.autoStart = autoStart; }
        public String getDownloadFrom() { return downloadFrom; }
        public void setDownloadFrom(String downloadFrom) { this.downloadFrom = downloadFrom; }
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /**
     * Returns the id itself, since the id doubles as the task key.
     */
    public String getTaskKey() { return id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getFolder() { return folder; }
    public void setFolder(String folder) { this.folder = folder; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public long getTotalLength() { return totalLength; }
    public void setTotalLength(long totalLength) { this.totalLength = totalLength; }
    public long getDownloadLength() { return downloadLength; }
    public void setDownloadLength(long downloadLength) { this.downloadLength = downloadLength; }
    public long getNetworkSpeed() { return networkSpeed; }
    public void setNetworkSpeed(long networkSpeed) { this.networkSpeed = networkSpeed; }
    public int getInstallFlag() { return installFlag; }
    public Extra getExtra() { return extra; }
    public void setExtra(Extra extra) { this.extra = extra; }

    /**
     * Joins folder and fileName with the platform separator; for example, /sdcard/dl and g.apk
     * give /sdcard/dl/g.apk. Returns null when either part is missing, so a half-built path is
     * never returned.
     */
    public String getTargetPath() {
        return folder == null || fileName == null ? null : new File(folder, fileName).getPath();
    }

    /**
     * These read Extra's fields directly and return null when there is no Extra, so callers must
     * check before use.
     */
    public String getPackageName() { return extra == null ? null : extra.packageName; }
    public String getTitle() { return extra == null ? null : extra.title; }
    public String getLicenseMd5() { return extra == null ? null : extra.licenseMd5; }

    /** The server sends one digest, licenseMd5, for the game's signing certificate. */
    public String getSignMd5() { return getLicenseMd5(); }

    /**
     * Verification is wanted only when a digest came: a null or empty licenseMd5 gives false, and
     * any other text gives true.
     */
    public boolean isVerifySign() {
        String md5 = getSignMd5();
        return md5 != null && !md5.isEmpty();
    }

    /** The download source, used as the label of the download stats. */
    public String getLabel() {
        // Empty rather than null when Extra or downloadFrom is missing, so callers need no null
        // check.
        return extra == null || extra.downloadFrom == null ? "" : extra.downloadFrom;
    }

    /**
     * 0 when there is no Extra, the same as an Extra whose addSandbox was never set.
     */
    public int getSandboxFlag() { return extra == null ? 0 : extra.addSandbox; }

    /** Set when the download was started by a sandbox click: the file then goes into the sandbox. */
    public boolean isAutoStart() { return extra != null && extra.autoStart == 1; }
    /**
     * Same test as isAutoStart: a sandbox click and auto-start are one flag.
     */
    public boolean isSandboxClick() { return isAutoStart(); }

    /**
     * Creates Extra on demand so the flag is kept, unlike the getters, which return defaults
     * without creating one. A later setExtra replaces this Extra and drops the flag with it.
     */
    public void setAutoStart(int autoStart) {
        if (extra == null) extra = new Extra();
        extra.autoStart = autoStart;
    }
}
