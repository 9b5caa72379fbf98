/*
 * Drives DownloadButton through the DownloadTestBase helpers: open() shows a button for a served
 * game, label() reads its text, task() looks up its download, and install() registers a package at
 * a version. The label follows the kind of game, the task updates posted on RxBus, the installed
 * version and the start-up config. Clicks cover download then install then open, the Wi-Fi-only
 * rule, updating, reservation, payment decided by the PaySdk answer, and H5 and mini games. The
 * pay answer is set back to false after each test.
 */
package com.a3733.gamebox.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CompoundButton;

import com.a3733.cwbgamebox.widget.dialog.GamePayDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.H5GamePipActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.tencent.qqmini.sdk.runtime.MiniGameActivity;

import com.google.gson.Gson;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.bus.RxBus;
import app.prefs.AppConfig;
import app.prefs.PreferenceStore;
import pay.sdk.PaySdk;

public class DownloadButtonTest extends DownloadTestBase {

    @After
    public void resetAnswers() {
        PaySdk.setAnswer(false);
    }

    @Test
    public void labelsFollowTheGameAndItsTask() throws Exception {
        DownloadButton button = open(game("9001"));
        assertEquals("下载", label(button));
        // A task update is posted on the bus in place of a real download. In state 3 the label
        // shows speed: 2048 bytes per second gives "2.00KB/s", and the progress is 1024 of 4096.
        DownloadInfo info = DownloadHelper.createDownloadInfo(game("9001"));
        info.setState(3);
        info.setTotalLength(4096);
        info.setDownloadLength(1024);
        info.setNetworkSpeed(2048);
        RxBus.getInstance().post(info);
        assertEquals("2.00KB/s", label(button));
        assertEquals(1024, button.progressBar.getSecondaryProgress());
        assertEquals(4096, button.progressBar.getMax());
        // The same info object is reused. State 4 reads 继续 and state 6 reads 重试.
        info.setState(4);
        RxBus.getInstance().post(info);
        assertEquals("继续", label(button));
        info.setState(6);
        RxBus.getInstance().post(info);
        assertEquals("重试", label(button));
        info.setState(3);
        info.setId("other");
        RxBus.getInstance().post(info); // another game's task leaves this button alone
        assertEquals("重试", label(button));

        // 9005 is reservable, 9006 costs 6.00 and 9007 is played without installing.
        assertEquals("预约首发新游", label(open(game("9005"))));
        assertEquals("购买￥6.00", label(open(game("9006"))));
        assertEquals("开始游玩", label(open(game("9007"))));
        // With version 2 installed the button offers an update; with version 3 it offers open.
        install("com.demo.game", 2);
        assertEquals("更新", label(open(game("9001"))));
        install("com.demo.game", 3);
        assertEquals("打开", label(open(game("9001"))));
    }

    @Test
    public void startUpConfigHoldsOrHidesButtonsAndAdvertisesAcceleration() throws Exception {
        // The config is static, so finally clears it even when an assertion fails.
        try {
            // Button state 2 holds the button with the coming-soon text, and state 1 hides it
            // while keeping its space.
            startUpConfig("{\"button_state\":2}");
            assertEquals(app.getString(R.string.coming_soon), label(open(game("9001"))));
            startUpConfig("{\"button_state\":1}");
            assertEquals(android.view.View.INVISIBLE, open(game("9001")).getVisibility());
            install("com.demo.game", 3);
            // With the game installed and acceleration switched on, the open label advertises
            // accelerated start-up.
            startUpConfig("{\"accelerate_state\":1,\"accelerate_open\":true}");
            assertEquals("Nova加速启动", label(open(game("9001"))));
        } finally {
            AppConfig.getInstance().setIndexExtra(null);
        }
    }

    private static void startUpConfig(String json) {
        // Only the data part is parsed, so fields missing from the JSON keep their defaults.
        AppConfig.getInstance().setIndexExtra(new Gson().fromJson(json, JBeanIndexExtra.DataBean.class));
    }

    @Test
    public void downloadInstallThenOpen() throws Exception {
        BeanGame game = game("9001");
        DownloadButton button = open(game);
        button.performClick();
        // Finishing requires both the task reaching state 5 and the installer having been started.
        waitUntil(() -> task(game) != null && task(game).getState() == 5 && shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("安装", label(button));
        assertTrue(new File(task(game).getTargetPath()).isFile());
        Intent installer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());

        button.performClick(); // the finished APK installs again
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());

        // Registers a launcher activity for the package, so the later open click resolves to it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.demo.game");
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = "com.demo.game";
        resolve.activityInfo.name = "com.demo.game.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, resolve);
        // With auto-delete on, installing version 3 deletes the finished package file and shows a
        // toast naming the game.
        PreferenceStore.getInstance().setAutoDelApk(true);
        install("com.demo.game", 3);
        assertEquals("打开", label(button));
        assertEquals("已删除 演示游戏 的安装包", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(task(game).getTargetPath()).exists());
        button.performClick();
        assertEquals("com.demo.game", nextStarted().getComponent().getPackageName());
    }

    @Test
    public void notOnWifiAsksFirst() throws Exception {
        // On a mobile network with the Wi-Fi-only rule, the first click asks. Its positive button
        // opens settings and creates no task.
        network(ConnectivityManager.TYPE_MOBILE);
        PreferenceStore.getInstance().setOnlyWifiDownload(true);
        BeanGame game = game("9001");
        DownloadButton button = open(game);
        button.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent settings = nextStarted();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertNull(task(game));

        // Settings is started from the intent the dialog produced, and its switch shows the rule
        // as on.
        CompoundButton onlyWifi = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get().findViewById(R.id.switchOnlyWifi);
        assertTrue(onlyWifi.isChecked());
        onlyWifi.performClick(); // the user turns the rule off
        assertFalse(PreferenceStore.getInstance().isOnlyWifiDownload());
        // Clearing old dialogs makes the wait below see only the dialog from the second click.
        ShadowDialog.reset();
        button.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // A dialog still appears after the rule is turned off, and its positive button now starts
        // the download through to state 5.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> task(game) != null && task(game).getState() == 5);
    }

    @Test
    public void updateDownloadsTheNewVersion() throws Exception {
        // An older installed version makes the click download and then start the installer.
        install("com.demo.game", 2);
        BeanGame game = game("9001");
        DownloadButton button = open(game);
        button.performClick();
        waitUntil(() -> task(game) != null && task(game).getState() == 5 && shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());
    }

    @Test
    public void reserveAsksLoginThenSubscribes() throws Exception {
        DownloadButton button = open(game("9005"));
        // Reserving while logged out opens login. After logging in, the label becomes 已预约 and a
        // success toast shows.
        button.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("test001", "123456");
        button.performClick();
        waitUntil(() -> "已预约".equals(label(button)));
        assertEquals("预约成功，游戏上线时会通知您", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payShowsTheDialogAndUnlocksWhenPaid() throws Exception {
        DownloadButton button = open(game("9006"));
        button.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("test001", "123456");
        button.performClick();
        idle();
        // The pay dialog is a fragment, found by its tag after idle lets the transaction run.
        GamePayDialog dialog = (GamePayDialog) activity.getSupportFragmentManager().findFragmentByTag("GamePayDialog");
        waitUntil(() -> "6.00".equals(dialog.binding.tvPayPrice.getText().toString()));
        // While PaySdk answers false, buying shows 支付未完成 and the button keeps its price label.
        dialog.binding.tvBuy.performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals("购买￥6.00", label(button));

        PaySdk.setAnswer(true);
        Thread.sleep(600); // the buy button takes one click each 500 ms
        dialog.binding.tvBuy.performClick();
        waitUntil(() -> "下载".equals(label(button)));
        // A paid purchase closes the pay dialog and turns the label into download.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GamePayDialog"));
    }

    @Test
    public void payDialogShowsItsControlsAndEachActs() throws Exception {
        login("test001", "123456");
        open(game("9006")).performClick();
        idle();
        GamePayDialog dialog = (GamePayDialog) activity.getSupportFragmentManager().findFragmentByTag("GamePayDialog");
        // The change-pay-type control becomes visible once the dialog has loaded its pay options.
        waitUntil(() -> dialog.binding.tvChangePayType.getVisibility() == View.VISIBLE);
        assertEquals("立即购买", dialog.binding.tvBuy.getText().toString());
        assertEquals("更换", dialog.binding.tvChangePayType.getText().toString());
        assertEquals("推荐", dialog.binding.tvRecdLabel.getText().toString());
        assertNotNull(dialog.binding.ivClose.getDrawable());

        // Change opens a second dialog fragment, and close removes the pay dialog.
        dialog.binding.tvChangePayType.performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("GamePaySelectDialog"));
        dialog.binding.ivClose.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GamePayDialog"));
    }

    @Test
    public void playH5AndMiniGames() throws Exception {
        DownloadButton button = open(game("9007"));
        button.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("test001", "123456");
        button.performClick();
        Intent h5 = nextStarted();
        assertEquals(H5GamePipActivity.class.getName(), h5.getComponent().getClassName());
        // The H5 game opens in H5GamePipActivity with the served page as its data URI.
        assertEquals(base + "/files/h5game.html", h5.getDataString());

        open(game("9008")).performClick();
        Intent mini = nextStarted();
        assertEquals(MiniGameActivity.class.getName(), mini.getComponent().getClassName());
        // The mini game's app id is passed as a string extra.
        assertEquals("1112", mini.getStringExtra("appId"));

        open(game("9009")).performClick();
        // Game 9009 opens nothing here and only shows a toast saying that it cannot be started.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("未安装微信，无法启动微信小游戏", ShadowToast.getTextOfLatestToast());
    }
}
