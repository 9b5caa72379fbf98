/*
 * Drives a game page's download button against the test server for each install outcome. The
 * outcomes are a data pack unpacked before the installer opens, a package name that differs from
 * the game's, a re-download after the file was changed, a signature mismatch, and a game that
 * installs into the sandbox. Each test builds its game from the server data with game, opens the
 * page with open and clicks the button. It then polls with waitUntil until the task state, a
 * dialog, a toast or a queued activity start shows the result. No installer or splash screen
 * really runs; the tests read the intents the activity asked to start.
 */
package com.a3733.gamebox.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import sandbox.engine.SandboxEngine;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DownloadInstallTest extends DownloadTestBase {

    /**
     * Clicks the button and waits until the task exists, has reached state 5 and an activity start
     * is queued, then takes that intent off the queue. The null check comes first because the task
     * may not exist yet on the first polls, and getState would then be called on null.
     */
    private Intent installerAfterDownload(BeanGame game) {
        DownloadButton button = open(game);
        button.performClick();
        waitUntil(() -> task(game) != null && task(game).getState() == 5 && shadowOf(activity).peekNextStartedActivity() != null);
        return nextStarted();
    }

    @Test
    public void dataPackIsExtractedThenInstalled() throws Exception {
        // Grants storage access and the install-request right before clicking, the conditions
        // under which this test expects the flow to reach the installer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        BeanGame game = game("9002");
        Intent installer = installerAfterDownload(game);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer points at the APK taken out of the pack, under a folder named from the
        // game id, not at the downloaded file itself.
        assertTrue(installer.getData().getPath().endsWith("/9002_1/demo-pack.apk"));
        File root = Environment.getExternalStorageDirectory();
        // The OBB must already sit under Android/obb for its package when the installer intent is
        // read, so unpacking ends before the install starts.
        assertTrue(new File(root, "Android/obb/com.demo.pack/main.1.com.demo.pack.obb").isFile());
        assertFalse(DownloadHelper.installingPackages.contains("com.demo.pack"));
    }

    @Test
    public void wrongPackageNameAsksBeforeInstalling() throws Exception {
        // Game 9003's data gives a package name other than its APK's, so a confirm dialog comes up
        // and nothing is started until a button is chosen.
        BeanGame game = game("9003");
        open(game).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(nextStarted());
        clickDialog(DialogInterface.BUTTON_NEGATIVE); // continue installing
        // Only after the negative button does an installer intent get queued.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());
    }

    @Test
    public void downloadAgainFetchesTheWholeFileAnew() throws Exception {
        // Uses the same mismatched game so the download ends at the confirm dialog, whose positive
        // button downloads again.
        BeanGame game = game("9003");
        open(game).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Kept so the wait below can tell a new dialog from this one.
        Dialog asked = ShadowDialog.getLatestDialog();
        // The finished file is overwritten with zeros of the same length. A download that resumed
        // from the existing length would fetch nothing and keep the zeros, so matching the source
        // bytes later shows the whole file was fetched again.
        File file = new File(task(game).getTargetPath());
        Files.write(file.toPath(), new byte[(int) file.length()]); // same length, other bytes
        clickDialog(DialogInterface.BUTTON_POSITIVE); // 重新下载
        // The repeated download ends at the same package check, so a new AlertDialog, not the kept
        // one, marks that it has finished.
        waitUntil(() -> ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertArrayEquals(Files.readAllBytes(Paths.get(APK)), Files.readAllBytes(file.toPath()));
        // The new dialog again offers the same re-download button label as the first.
        assertEquals("重新下载", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void wrongSignatureIsNotInstalled() throws Exception {
        // The expected toast text is read from the app's resources, so the check follows that
        // string.
        String failed = app.getString(R.string.verification_failed_the_downloaded_file_is_inconsistent_with_the_server_information);
        open(game("9004")).performClick();
        waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // No installer intent may be queued once the verification toast has shown.
        assertNull(nextStarted());
    }

    @Test
    public void sandboxGameInstallsIntoTheSandboxThenOpens() throws Exception {
        BeanGame game = game("9010");
        DownloadButton button = open(game);
        button.performClick();
        // Waits for both the sandbox to report the package and a queued start, since the game is
        // installed into the sandbox before the splash screen is opened.
        waitUntil(() -> SandboxMagic.INSTANCE.isInSandbox("com.demo.game") && shadowOf(activity).peekNextStartedActivity() != null);
        Intent splash = nextStarted();
        assertEquals(SandBoxSplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash intent carries the game's package as a package: URI.
        assertEquals("package:com.demo.game", splash.getDataString());
        // The sandbox must record version 3 as current for this package after the install.
        assertTrue(SandboxMagic.INSTANCE.isSandboxVersionCurrent("com.demo.game", 3));
        assertFalse(button.needsUpdateOrInstall());
        // The engine's app object is kept so the second click can be shown to reuse it.
        SandboxEngine.App installed = SandboxEngine.get().find("com.demo.game");
        button.performClick(); // now in the sandbox at the current version: it opens there, not installed again
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SandBoxSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The same object means the second click opened the existing install rather than
        // installing again.
        assertSame(installed, SandboxEngine.get().find("com.demo.game"));

        // a button that leaves the screen during an install does not block the next install
        button.installOrOpenSandbox();
        ((ViewGroup) button.getParent()).removeView(button);
        // Starting an install and detaching the button right away must leave no installing flag
        // for the package.
        assertFalse(SandboxMagic.INSTANCE.isSandboxInstalling("com.demo.game"));
    }
}
