/*
 * A plain holder of an installed app's details with no logic. Each getter returns whatever its
 * setter last stored, so unset fields read as null, or 0 for versionCode.
 */
package model;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/** An installed app as listed by AppInfoUtils. */
public class AppInfo {
    private Drawable icon;
    private String appName;
    private String packageName;
    private String versionName;
    private int versionCode;
    private String sourceDir;
    private String dataDir;
    /**
     * Kept alongside the separate fields with no syncing between them, so changing one does not
     * update the other.
     */
    private PackageInfo packageInfo;

    public Drawable getIcon() { return icon; }
    public void setIcon(Drawable icon) { this.icon = icon; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public String getSourceDir() { return sourceDir; }
    public void setSourceDir(String sourceDir) { this.sourceDir = sourceDir; }
    public String getDataDir() { return dataDir; }
    public void setDataDir(String dataDir) { this.dataDir = dataDir; }
    public PackageInfo getPackageInfo() { return packageInfo; }
    public void setPackageInfo(PackageInfo packageInfo) { this.packageInfo = packageInfo; }
}
