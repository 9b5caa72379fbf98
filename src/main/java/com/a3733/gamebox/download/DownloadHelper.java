/*
 * Drives a game from download to install. A BeanGame becomes a DownloadInfo task, and network,
 * Wi-Fi and storage checks run before an OkGo GET request goes to the shared DownloadManager. When
 * a finished file is handed over, installDownloadedFile branches on its type. Zip archives are
 * unpacked on an io thread by extractAndInstall. Plain APKs are parsed and their package name
 * compared. Both paths end in verifyAndInstall, which checks the signature digest off the main
 * thread and then starts the system installer or posts an InstallRequestEvent. Progress is
 * broadcast on RxBus as InstallProgressEvent values, and the singleton's autoStart flag is copied
 * into each new task and reconciled again just before install.
 */
package com.a3733.gamebox.download;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.cwbgamebox.widget.dialog.MIUIDownloadTipDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.error.PackageError;
import com.a3733.gamebox.bean.error.SignError;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.okserver.download.DownloadService;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.prefs.ErrorReporter;
import app.prefs.PreferenceStore;
import app.prefs.TabStatReporter;

import app.endpoints.GameApi;

import app.bus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;

import db.DownloadInfoStore;

import events.InstallRequestEvent;

import listener.GameDownloadListener;

import manager.DownloadManager;

import app.helper.CouponStat;

import app.utils.ActivityLauncher;
import app.appinfo.AppInfoUtils;
import util.DialogUtils;
import util.LogUtils;
import util.Md5Utils;
import util.NetworkUtils;
import util.PermissionCallback;
import util.PermissionHelper;
import util.StorageUtils;
import app.utils.ToastUtils;

import zip.ZipUtils;

/**
 * Suppresses the lint warning for the Disposable returned by the RxJava subscribe calls below,
 * none of which are stored.
 */
@SuppressLint("CheckResult")
public class DownloadHelper {

    public static final String TAG = "DownloadHelper";

    /**
     * Posted as the install-progress state once the signature check has finished, whatever its
     * result, next to the InstallProgressEvent states used elsewhere.
     */
    public static final int STATUS_INSTALL_READY = 2;

    /**
     * Read timeout in milliseconds (10 * 1000 = 10 seconds), applied to every request built in
     * startRequest.
     */
    public static final long READ_TIMEOUT = 10 * 1000L;

    /**
     * Created eagerly when the class is first loaded, so the constructor's DownloadService lookup
     * runs at that moment.
     */
    public static DownloadHelper instance = new DownloadHelper();

    public static DownloadHelper getInstance() {
        return instance;
    }

    /**
     * Every task operation in this class is delegated to this manager; the static install methods
     * fetch it again from DownloadService.
     */
    public final DownloadManager downloadManager;

    /**
     * Process-wide flag. downloadWithWifiCheck sets it, createDownloadInfo copies it into each new
     * task as 1 or 0, and verifyAndInstall overwrites the task's own value with it before deciding
     * how to install.
     */
    public boolean autoStart = false;

    public DownloadHelper() {
        downloadManager = DownloadService.getDownloadManager();
    }

    /**
     * Copies the game's id and download URL into the task and the rest of its metadata into an
     * Extra. Folder, file name and creation time are left unset; startDownloadChecked fills those.
     * The autoStart value is a snapshot of the singleton at call time.
     */
    public static DownloadInfo createDownloadInfo(BeanGame game) {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setId(game.getId());
        downloadInfo.setUrl(game.getDownA());

        DownloadInfo.Extra zipExtra = new DownloadInfo.Extra();
        zipExtra.setTitle(game.getTitle());
        zipExtra.setTitlepic(game.getTitlepic());
        zipExtra.setPackageName(game.getPackageName());
        zipExtra.setVersion(game.getVersion());
        zipExtra.setVersionCode(game.getVersionCode());
        zipExtra.setClassid(game.getClassid());
        zipExtra.setLicenseMd5(game.getLicenseMd5());
        zipExtra.setCanSpeedup(game.isCanSpeedup());
        zipExtra.setAddSandbox(game.getAddSandbox());
        zipExtra.setIsSandboxOpen(game.getIsSandboxOpen());
        zipExtra.setAutoStart(getInstance().isAutoStart() ? 1 : 0);
        zipExtra.setDownloadFrom(game.getDownloadFrom());
        downloadInfo.setExtra(zipExtra);

        return downloadInfo;
    }

    /**
     * Reverse of createDownloadInfo, used by handleClick to rebuild a game from a task that has no
     * file name. When the Extra is null, only id and URL are filled. The auto-start value is not
     * copied back.
     */
    public static BeanGame toBeanGame(DownloadInfo downloadInfo) {
        BeanGame game = new BeanGame();
        game.setId(downloadInfo.getId());
        game.setDownA(downloadInfo.getUrl());
        DownloadInfo.Extra zipExtra = downloadInfo.getExtra();
        if (zipExtra != null) {
            game.setTitle(zipExtra.getTitle());
            game.setTitlepic(zipExtra.getTitlepic());
            game.setPackageName(zipExtra.getPackageName());
            game.setVersion(zipExtra.getVersion());
            game.setVersionCode(zipExtra.getVersionCode());
            game.setClassid(zipExtra.getClassid());
            game.setAddSandbox(zipExtra.getAddSandbox());
            game.setIsSandboxOpen(zipExtra.getIsSandboxOpen());
            game.setCanSpeedup(zipExtra.isCanSpeedup());
            game.setLicenseMd5(zipExtra.getLicenseMd5());
            game.setDownloadFrom(zipExtra.getDownloadFrom());
        }
        return game;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    /**
     * Passes showTips as true, so each validation failure in startDownloadChecked shows a toast
     * instead of returning silently.
     */
    public final void downloadWithChecks(Activity activity, BeanGame game, DownloadInfo downloadInfo) {
        handleClick(activity, game, downloadInfo, true);
    }

    public void downloadWithWifiCheck(Activity activity, BeanGame game, DownloadInfo downloadInfo, DownloadButton.ClickDownloadListener clickDownloadListener, boolean autoStart) {
        // Stored before any check, so even a download that is refused here leaves the new flag in
        // place for later tasks.
        setAutoStart(autoStart);
        if (!NetworkUtils.checkNetwork(activity, true))
            return;

        // On a non-Wi-Fi connection, the Wi-Fi-only preference turns the action into a prompt that
        // opens SettingsActivity, with no download. Otherwise a confirm dialog runs the listener
        // and the download only after the user accepts.
        if (!NetworkUtils.isWifi(activity)) {
            if (PreferenceStore.getInstance().isOnlyWifiDownload()) {
                DialogUtils.showTitledConfirm(activity, activity.getString(R.string.tips),
                        activity.getString(R.string.currently_wifi_only_download), (dialog, which) ->
                                ActivityLauncher.start(activity, SettingsActivity.class));
            } else {
                DialogUtils.showConfirm(activity, activity.getString(R.string.you_are_not_using_wifi_network_connection), (dialog, which) -> {
                    if (clickDownloadListener != null)
                        clickDownloadListener.onClick();
                    // downloadGame ends in the same downloadWithChecks call that the Wi-Fi branch
                    // makes directly.
                    downloadGame(this, activity, game, downloadInfo);
                });
            }

        } else {
            if (clickDownloadListener != null)
                clickDownloadListener.onClick();
            downloadWithChecks(activity, game, downloadInfo);
        }
    }

    /**
     * Re-passes the current autoStart value, so the flag is left unchanged, and supplies no click
     * listener.
     */
    public void downloadWithDefaults(Activity activity, BeanGame game, DownloadInfo downloadInfo) {
        downloadWithWifiCheck(activity, game, downloadInfo, null, isAutoStart());
    }

    /**
     * Each guard returns without starting anything. Only showTips decides whether the user is told
     * why.
     */
    public final void startDownloadChecked(Activity activity, BeanGame game, boolean showTips) {
        if (TextUtils.isEmpty(game.getDownA())) {
            if (showTips) ToastUtils.show(activity, "download url is empty");
            return;
        }

        if (TextUtils.isEmpty(game.getId())) {
            if (showTips) ToastUtils.show(activity, "id is empty");
            return;
        }

        if (TextUtils.isEmpty(game.getPackageName())) {
            if (showTips) ToastUtils.show(activity, "package name is empty");
            return;
        }

        if (!StorageUtils.isSdCardAvailable()) {
            if (showTips) ToastUtils.show(activity, activity.getString(R.string.sd_card_not_detected));
            return;
        }

        // Tasks are stored in the app's external Downloads directory. mkdirs is attempted only
        // when that directory is missing, and a failed creation aborts the download.
        String dirPath = StorageUtils.getExternalDir(activity, Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dirPath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                if (showTips) ToastUtils.show(activity, activity.getString(R.string.download_directory_creation_error));
                return;
            }
        }

        DownloadInfo downloadInfo = createDownloadInfo(game);
        downloadInfo.setFolder(dirPath);
        // The extension depends only on whether ".zip" appears anywhere in the URL. For id "123"
        // and version code 5 the name is "123_5.zip" or "123_5.apk". installDownloadedFile later
        // uses this suffix to choose the unzip path.
        if (game.getDownA().contains(".zip"))
            downloadInfo.setFileName(game.getId() + "_" + game.getVersionCode() + ".zip");
        else
            downloadInfo.setFileName(game.getId() + "_" + game.getVersionCode() + ".apk");

        downloadInfo.setCreateTime(System.currentTimeMillis());

        // The task is queued first and the add is reported afterwards, so stats are sent only once
        // the request has been handed to the manager.
        startRequest(activity, downloadInfo);
        reportDownloadAdded(activity, downloadInfo);
    }

    public final void startRequest(Activity activity, DownloadInfo downloadInfo) {
        // A new listener bound to the given activity is created on every call, including resumes
        // of existing tasks.
        GameDownloadListener downloadListener = new GameDownloadListener(activity, downloadInfo);
        BaseRequest request = OkGo.get(downloadInfo.getUrl());
        request.readTimeOut(READ_TIMEOUT);
        downloadManager.addTask(downloadInfo, request, downloadListener);
    }

    /**
     * 记录下载添加事件，区分详情页（xq）和列表（lb）来源
     */
    public final void reportDownloadAdded(Context context, DownloadInfo downloadInfo) {
        String label = downloadInfo.getLabel();
        boolean fromDetail = context instanceof GameDetailActivity;
        // With a label "g" started from GameDetailActivity, the event reads "download_addedg_xq".
        // From any other context it ends in "_lb".
        String event = "download_added" + label + "_" + (fromDetail ? "xq" : "lb");
        TabStatReporter.getInstance().report(context, event);
        // The server receives "2" for a detail-page start and "1" for everything else.
        GameApi.getInstance().addDownload(downloadInfo.getId(), label, fromDetail ? "2" : "1");
    }

    public List<DownloadInfo> getAllDownloads() {
        // The same list, from getDownloads(true), that getDownload indexes and startAllDownloads
        // restarts.
        return downloadManager.getDownloads(true);
    }

    public DownloadInfo getDownload(int position) {
        // Indexes the list fresh on each call. A position outside it throws
        // IndexOutOfBoundsException from List.get.
        return downloadManager.getDownloads(true).get(position);
    }

    public DownloadInfo getDownloadByKey(@NonNull String id) {
        // Tasks are keyed by the game id, which findDownloadByGame relies on.
        return downloadManager.get(id);
    }

    public BeanGame getGame(String packageName) {
        return downloadManager.getGame(packageName);
    }

    public int getDownloadCount() {
        // Size of getTasks(), the same collection both counters below iterate.
        return downloadManager.getTasks().size();
    }

    public int countActive() {
        int count = 0;
        Iterable<DownloadInfo> downloads = downloadManager.getTasks();
        for (DownloadInfo info : downloads) {
            // Only tasks downloading, waiting or preparing are counted as active; every other
            // state is skipped.
            if (info.getState() == DownloadInfo.DOWNLOADING || info.getState() == DownloadInfo.WAITING || info.getState() == DownloadInfo.PREPARING) {
                count++;
            }
        }
        return count;
    }

    public int countByCompletion(boolean completed) {
        int count = 0;
        Iterable<DownloadInfo> downloads = downloadManager.getTasks();
        for (DownloadInfo info : downloads) {
            // With true, only FINISH tasks count; with false, every other state counts. The two
            // results therefore add up to getDownloadCount.
            if (completed ? info.getState() == DownloadInfo.FINISH : info.getState() != DownloadInfo.FINISH) {
                count++;
            }
        }
        return count;
    }

    public void pause(String id) {
        // These delegate straight to the manager by task id, without the storage or network checks
        // used when starting.
        downloadManager.pause(id);
    }

    public void pauseAll() {
        downloadManager.pauseAll();
    }

    public void resumeAll() {
        downloadManager.resumeAll();
    }

    public void remove(String id) {
        downloadManager.remove(id);
    }

    public void stopAll() {
        downloadManager.stopAll();
    }

    /**
     * Storage is checked once here and again per task in startDownload. Every listed task is
     * restarted regardless of its state.
     */
    public final void startAllDownloads(Activity activity) {
        if (!StorageUtils.isSdCardAvailable()) {
            ToastUtils.show(activity, activity.getString(R.string.sd_card_not_detected));
            return;
        }
        List<DownloadInfo> downloadInfoList = downloadManager.getDownloads(true);
        for (DownloadInfo info : downloadInfoList) {
            startDownload(activity, info);
        }
    }

    /**
     * Restarts an existing task as it stands, reusing its folder, file name and URL, without the
     * id, URL or package checks of startDownloadChecked.
     */
    public final void startDownload(Activity activity, DownloadInfo downloadInfo) {
        if (!StorageUtils.isSdCardAvailable()) {
            ToastUtils.show(activity, activity.getString(R.string.sd_card_not_detected));
            return;
        }

        startRequest(activity, downloadInfo);
    }

    /**
     * Static route to downloadWithChecks, used by the confirm callback in downloadWithWifiCheck.
     */
    public static void downloadGame(DownloadHelper downloadHelper, Activity activity, BeanGame game, DownloadInfo downloadInfo) {
        downloadHelper.downloadWithChecks(activity, game, downloadInfo);
    }

    public final void handleClick(Activity activity, BeanGame game, DownloadInfo downloadInfo, boolean showTips) {
        // The MIUI tip is skipped only for an existing task marked auto-start. Its argument is
        // true when there is no task, meaning a fresh start or restart-all.
        if (downloadInfo == null || !downloadInfo.isAutoStart()) {
            MIUIDownloadTipDialog.Companion.show(activity, downloadInfo == null);
        }

        // Dispatch order: a game always gives a new validated task. A task without a file name is
        // rebuilt via toBeanGame and validated. A task with a file name is restarted as is. With
        // neither, every listed task is restarted.
        if (game != null) {
            startDownloadChecked(activity, game, showTips);
        } else {
            if (downloadInfo != null) {
                if (TextUtils.isEmpty(downloadInfo.getFileName())) {
                    startDownloadChecked(activity, toBeanGame(downloadInfo), showTips);
                } else {
                    startDownload(activity, downloadInfo);
                }
            } else {
                startAllDownloads(activity);
            }
        }
    }

    public final DownloadInfo findDownloadByGame(BeanGame game) {
        // Returns null when the game or its id is missing. The lookup goes through the singleton,
        // not this instance.
        if (game != null && !TextUtils.isEmpty(game.getId())) {
            return getInstance().getDownloadByKey(game.getId());
        }
        return null;
    }

    public final boolean isPackageInstalled(Activity activity, BeanGame game) {
        // A game without a package name is treated as not installed.
        if (game != null && !TextUtils.isEmpty(game.getPackageName())) {
            return AppInfoUtils.isInstalled(activity, game.getPackageName());
        }
        return false;
    }

    /**
     * These static wrappers forward unchanged, and the install pipeline calls through them.
     */
    public static void installApk(Activity activity, File apkFile, DownloadInfo downloadInfo) {
        extractAndInstall(activity, apkFile, downloadInfo);
    }

    public static boolean needsUpdate(Activity activity, DownloadInfo downloadInfo) {
        return isInstalledVersionMismatch(activity, downloadInfo);
    }

    public static void installPackage(Activity activity, File apk, DownloadInfo info) {
        verifyAndInstall(activity, apk, info);
    }

    public static boolean checkSignature(Activity activity, File downloadedApkFile, DownloadInfo downloadInfo) {
        return verifySignature(activity, downloadedApkFile, downloadInfo);
    }

    /**
     * Package names currently being unzipped. Each add in extractAndInstall is paired with one
     * remove in either callback; List.remove(Object) drops only one occurrence, so two overlapping
     * extractions of one package need two removes.
     */
    public static List<String> installingPackages = new ArrayList<>();

    public static void extractAndInstall(Activity activity, File downloadedApkFile, DownloadInfo downloadInfo) {
        // EXTRACTING is posted before the background work starts. Both callbacks post INSTALLED
        // when extraction ends, before any install step.
        RxBus.getDefault().post(new DownloadButton.InstallProgressEvent(downloadInfo.getPackageName(), downloadInfo.getSignMd5(), DownloadButton.InstallProgressEvent.EXTRACTING));
        installingPackages.add(downloadInfo.getPackageName());
        // 默认 ZIP 格式解压完成, 获取目标文件路径
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Runs on an io thread. In RxJava 2, a null passed to onNext is turned into a
            // NullPointerException delivered to the error callback, so a null result takes the
            // failure branch and an empty string takes the success branch.
            String targetFile = ZipUtils.unzip(downloadedApkFile.getPath());
            emitter.onNext(targetFile);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String targetFile) {
                        installingPackages.remove(downloadInfo.getPackageName());
                        RxBus.getDefault().post(new DownloadButton.InstallProgressEvent(downloadInfo.getPackageName(), downloadInfo.getSignMd5(), DownloadButton.InstallProgressEvent.INSTALLED));
                        // A non-empty path is the extracted APK. It goes through installPackage,
                        // so the signature check in verifyAndInstall still applies.
                        if (!TextUtils.isEmpty(targetFile)) {
                            installPackage(activity, new File(targetFile), downloadInfo);
                        } else {
                            // Dialogs go to the current top activity. When that is unavailable, a
                            // toast is shown on the passed activity and the file and task are
                            // removed without asking.
                            Activity currentActivity = ActivityUtils.getTopActivity();
                            if (ActivityLauncher.isUnavailable(currentActivity)) {
                                ToastUtils.show(activity, "解压安装包失败，请重新下载");
                                downloadedApkFile.delete();
                                DownloadService.getDownloadManager().remove(downloadInfo.getId());
                            } else {
                                DialogUtils.showConfirm(currentActivity, "解压安装包失败，是否删除安装包？", (dialogInterface, i) -> {
                                    downloadedApkFile.delete();
                                    DownloadService.getDownloadManager().remove(downloadInfo.getId());
                                });
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        installingPackages.remove(downloadInfo.getPackageName());
                        RxBus.getDefault().post(new DownloadButton.InstallProgressEvent(downloadInfo.getPackageName(), downloadInfo.getSignMd5(), DownloadButton.InstallProgressEvent.INSTALLED));
                        Activity currentActivity = ActivityUtils.getTopActivity();
                        if (ActivityLauncher.isUnavailable(currentActivity)) {
                            // The isExtractRestartNeeded preference chooses between asking for a
                            // restart, which keeps the archive, and offering to delete the archive
                            // and its task.
                            if (PreferenceStore.getInstance().isExtractRestartNeeded()) {
                                ToastUtils.show(activity, "解压安装包失败，请重启应用后再安装");
                            } else {
                                ToastUtils.show(activity, "解压安装包失败，请重新下载");
                                downloadedApkFile.delete();
                                DownloadService.getDownloadManager().remove(downloadInfo.getId());
                            }
                        } else {
                            if (PreferenceStore.getInstance().isExtractRestartNeeded()) {
                                DialogUtils.showConfirm(currentActivity, "解压安装包失败，请重启应用后再次安装", (dialogInterface, i) -> {
                                    // The pending-restart flag is saved before the relaunch. The
                                    // 500 ms delay runs on the looper of the thread handling the
                                    // click.
                                    PreferenceStore.getInstance().setPendingRestart(true);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 重启整个应用
                                            com.blankj.utilcode.util.AppUtils.relaunchApp(true);
                                        }
                                    }, 500);
                                });
                            } else {
                                DialogUtils.showConfirm(currentActivity, "解压安装包失败，是否删除安装包？", (dialogInterface, i) -> {
                                    downloadedApkFile.delete();
                                    DownloadService.getDownloadManager().remove(downloadInfo.getId());
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Returns true only when the task exists, its package is installed, the task asks for
     * signature checking, and the installed signature does not match getSignMd5. Every other case
     * returns false.
     */
    public static boolean isInstalledVersionMismatch(Activity activity, DownloadInfo downloadInfo) {
        if (downloadInfo != null && AppInfoUtils.isInstalled(activity, downloadInfo.getPackageName())) {
            if (downloadInfo.isVerifySign()) {
                PackageManager packageManager = activity.getPackageManager();
                return !AppInfoUtils.isSignatureMatch(packageManager, downloadInfo.getPackageName(), downloadInfo.getSignMd5());
            }
        }
        return false;
    }

    /**
     * Fails only when the server digest is non-empty, the APK signature can be read, and its MD5
     * is non-empty and differs. A missing digest, an unreadable signature or an empty MD5 all
     * pass. "ABC" against "abc" passes because case is ignored. It is called on an io thread.
     */
    public static boolean verifySignature(Activity activity, File downloadedApkFile, DownloadInfo downloadInfo) {
        // 开始校验服务器返回的签名摘要与下载 APK 的签名摘要是否一致
        String serverSignature = downloadInfo.getSignMd5();
        LogUtils.d(TAG, "S -> " + serverSignature);
        if (!TextUtils.isEmpty(serverSignature)) {
            Signature localSignature = AppInfoUtils.getApkSignature(downloadedApkFile.getAbsolutePath());
            if (localSignature != null) {
                String localSignatureMD5 = Md5Utils.md5(localSignature.toByteArray());
                LogUtils.d(TAG, "L -> " + localSignatureMD5);
                if (!TextUtils.isEmpty(localSignatureMD5) && !serverSignature.equalsIgnoreCase(localSignatureMD5)) {
                    // On mismatch, a stat event with the task label and a SignError carrying both
                    // digests are reported before returning false.
                    TabStatReporter.getInstance().report(activity, "cert_verify_err" + downloadInfo.getLabel());
                    SignError signError = new SignError(downloadInfo.getId(), downloadInfo.getLabel(), serverSignature, localSignatureMD5);
                    ErrorReporter.getInstance().report(signError);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a new task from the game, so its autoStart value is the singleton's value at this
     * moment.
     */
    public static void installFromGame(Activity activity, File downloadedFile, BeanGame game) {
        installDownloadedFile(activity, downloadedFile, createDownloadInfo(game));
    }

    public static void installDownloadedFile(Activity activity, File downloadedFile, DownloadInfo downloadInfo) {
        // When the file is missing, the dialog only removes the task; no file is deleted.
        if (!downloadedFile.exists()) {
            DialogUtils.showConfirm(activity, activity.getString(R.string.the_installation_package_does_not_exist_please_download_it_again),
                    (dialog, which) -> DownloadService.getDownloadManager().remove(downloadInfo.getId()));
            return;
        }

        // 判断 ZIP 格式
        if (downloadedFile.getAbsolutePath().endsWith(".zip")) {
            Activity currentActivity = ActivityUtils.getTopActivity();
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            if (!ActivityLauncher.isUnavailable(currentActivity)) {
                PermissionHelper.request(currentActivity, permissions, "需要申请存储权限才能进行安装", new PermissionCallback() {
                    @Override
                    public void onGranted(boolean allGranted) {
                        // canRequestPackageInstalls exists only from API 26, so older versions are
                        // always allowed.
                        boolean canInstall = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls();
                        if (canInstall) {
                            installApk(activity, downloadedFile, downloadInfo);
                        } else {
                            DialogUtils.showConfirm(currentActivity, "该游戏含有数据包，请打开“允许安装未知应用”后才能下载安装", (dialog, which) -> {
                                // The pending-restart flag is cleared before the per-app "install
                                // unknown apps" settings screen is opened for this app's package.
                                PreferenceStore.getInstance().setPendingRestart(false);
                                Uri packageURI = Uri.parse("package:" + currentActivity.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                currentActivity.startActivity(intent);
                            });
                        }
                    }

                    @Override
                    public void onDenied() {
                        PermissionHelper.showDeniedTip(currentActivity,
                                activity.getString(R.string.authorization_denied1),
                                "没有权限无法进行安装");
                    }
                });
            }
            return;
        }

        // A null result means the package manager could not parse the file as an APK, which is
        // handled as a damaged package.
        PackageInfo packageArchiveInfo = activity.getPackageManager()
                .getPackageArchiveInfo(downloadedFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        if (packageArchiveInfo == null) {
            Activity currentActivity = ActivityUtils.getTopActivity();
            if (ActivityLauncher.isUnavailable(currentActivity)) {
                ToastUtils.show(activity, activity.getString(R.string.installation_package_damaged));
                downloadedFile.delete();
                DownloadService.getDownloadManager().remove(downloadInfo.getId());
            } else {
                DialogUtils.showConfirm(currentActivity, currentActivity.getString(R.string.installation_package_is_damaged_want_to_delete_it), (dialogInterface, i) -> {
                    downloadedFile.delete();
                    DownloadService.getDownloadManager().remove(downloadInfo.getId());
                });
            }
            return;
        }

        // A matching package name goes straight to the signature check. On a mismatch, the user
        // may download again or install anyway; the install-anyway button still passes through
        // verifyAndInstall.
        if (verifyPackageName(activity, downloadedFile, downloadInfo)) {
            verifyAndInstall(activity, downloadedFile, downloadInfo);
        } else {
            String cantInstallTip = activity.getString(R.string.verification_failed_the_downloaded_file_is_inconsistent_with_the_server_information);

            Activity currentActivity = ActivityUtils.getTopActivity();
            if (ActivityLauncher.isUnavailable(currentActivity)) {
                ToastUtils.show(activity, cantInstallTip);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                String title = downloadInfo.getTitle();
                if (!TextUtils.isEmpty(title)) builder.setTitle(title);
                builder.setMessage(cantInstallTip);
                builder.setPositiveButton(activity.getString(R.string.download_again), (dialog, which) -> {
                    // Re-download removes the task, then calls downloadWithDefaults with no game
                    // and the old task. On Wi-Fi this reaches handleClick, and because the old
                    // task still has a file name it is restarted with startDownload.
                    String id = downloadInfo.getId();
                    DownloadHelper.getInstance().remove(id);
                    DownloadHelper.getInstance().downloadWithDefaults(activity, null, downloadInfo);
                });
                builder.setNegativeButton(R.string.continue_installation, (dialog, which) -> installPackage(activity, downloadedFile, downloadInfo));
                Dialog dialog = builder.create();
                // Only touches outside the dialog are blocked from dismissing it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    /**
     * Passes when the server gave no package name or the APK's name cannot be read. Otherwise the
     * names are compared ignoring case, so "com.Foo" matches "com.foo".
     */
    public static boolean verifyPackageName(Activity activity, File downloadedFile, DownloadInfo downloadInfo) {
        String serverPackageName = downloadInfo.getPackageName();
        LogUtils.i(TAG, "S -> " + serverPackageName);

        if (TextUtils.isEmpty(serverPackageName)) {
            return true;
        }

        String localPackageName = AppInfoUtils.getApkPackageName(activity, downloadedFile);
        LogUtils.i(TAG, "L -> " + localPackageName);
        if (TextUtils.isEmpty(localPackageName)) return true;

        boolean equals = serverPackageName.equalsIgnoreCase(localPackageName);
        if (!equals) {
            // A mismatch is reported as a stat event with the task label and a PackageError
            // holding both names, before false is returned.
            TabStatReporter.getInstance().report(activity, "apk_verify_err" + downloadInfo.getLabel());
            PackageError packageError = new PackageError(
                    downloadInfo.getId(),
                    downloadInfo.getLabel(),
                    serverPackageName,
                    localPackageName);
            ErrorReporter.getInstance().report(packageError);
        }

        return equals;
    }

    public static void verifyAndInstall(Activity activity, File downloadedApkFile, DownloadInfo downloadInfo) {
        // VERIFYING is posted on the calling thread. The signature check itself runs on an io
        // thread, and the result is handled on the main thread.
        RxBus.getDefault().post(new DownloadButton.InstallProgressEvent(downloadInfo.getPackageName(), downloadInfo.getSignMd5(), DownloadButton.InstallProgressEvent.VERIFYING));

        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            boolean isValid = checkSignature(activity, downloadedApkFile, downloadInfo);
            emitter.onNext(isValid);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isValid) {
                        // STATUS_INSTALL_READY is posted for both a passing and a failing check. A
                        // failure then only shows a toast.
                        RxBus.getDefault().post(new DownloadButton.InstallProgressEvent(downloadInfo.getPackageName(), downloadInfo.getSignMd5(), STATUS_INSTALL_READY));
                        if (!Boolean.TRUE.equals(isValid)) {
                            ToastUtils.show(activity, activity.getString(R.string.verification_failed_the_downloaded_file_is_inconsistent_with_the_server_information));
                            return;
                        }
                        // The task's stored flag is replaced by the singleton's current value and
                        // persisted. For example, a task created with 0 while the flag is now true
                        // becomes 1, is saved, and takes the InstallRequestEvent path.
                        if (downloadInfo.isAutoStart() != DownloadHelper.getInstance().isAutoStart()) {
                            downloadInfo.setAutoStart(DownloadHelper.getInstance().isAutoStart() ? 1 : 0);
                            DownloadHelper.getInstance().notifyUpdate(downloadInfo);
                        }
                        // Auto-start tasks only post an InstallRequestEvent here; the system
                        // installer is not launched.
                        if (downloadInfo.isAutoStart()) {
                            RxBus.getDefault().post(new InstallRequestEvent(downloadInfo, downloadedApkFile));
                        } else {
                            MIUIDownloadTipDialog.Companion.show(activity, false);
                            // 开始安卓安装流程
                            if (DownloadHelper.needsUpdate(activity, downloadInfo)) {
                                CouponStat.getInstance().check(activity, downloadInfo.getPackageName(), () -> Unit.INSTANCE);
                            } else {
                                AppInfoUtils.installApk(activity, downloadedApkFile);
                            }

                            // Checked after the installer branch, so a sandbox-flagged package can
                            // get both the system installer and an InstallRequestEvent.
                            if (SandboxMagic.Companion.needsSandboxInstall(downloadInfo.getPackageName(), downloadInfo.getSandboxFlag())) {
                                RxBus.getDefault().post(new InstallRequestEvent(downloadInfo, downloadedApkFile));
                            }
                        }
                    }
                });
    }

    public void onInstallClick(Activity activity, BeanGame game) {
        if (!NetworkUtils.checkNetwork(activity, true)) return;
        // Acts only on Wi-Fi; on other networks it returns without doing anything. An existing
        // task is resumed, a new download starts only when the package is not installed, and
        // failures stay silent.
        if (NetworkUtils.isWifi(activity)) {
            DownloadInfo downloadInfo = findDownloadByGame(game);
            if (downloadInfo != null) {
                handleClick(activity, null, downloadInfo, false);
            } else if (!isPackageInstalled(activity, game)) {// 无安装
                handleClick(activity, game, null, false);
            }
        }
    }

    /**
     * Same dispatch as onInstallClick, but without the Wi-Fi requirement or the Wi-Fi-only
     * preference.
     */
    public void onDownloadClick(Activity activity, BeanGame game) {
        if (!NetworkUtils.checkNetwork(activity, true)) return;

        DownloadInfo downloadInfo = findDownloadByGame(game);
        if (downloadInfo != null) {
            handleClick(activity, null, downloadInfo, false);
        } else if (!isPackageInstalled(activity, game)) {// 无安装
            handleClick(activity, game, null, false);
        }
    }

    public void notifyUpdate(DownloadInfo downloadInfo) {
        // Only writes the task to DownloadInfoStore; the manager is not called.
        DownloadInfoStore.INSTANCE.update(downloadInfo);
    }

}
