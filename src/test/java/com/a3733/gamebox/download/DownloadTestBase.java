/*
 * Shared setup for the download tests: each test gets the running test server's address, mounted
 * external storage, a Wi-Fi connection and an empty download list. Tests turn server data into
 * games with game and open a game page with open, which also sets activity. They then reach the
 * page's download button, its task and its started activities through the small helpers. waitUntil
 * lets background download threads and the main looper both move on, and install and clickDialog
 * mimic system and user actions. Pages opened during a test are shut down afterwards.
 */
package com.a3733.gamebox.download;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.appinfo.AppInfoUtils;
import app.helper.ServerTestBase;
import server.GameBoxServer;

/** The stand-in server, Wi-Fi, storage and no download tasks; a game page opened on a game of the server's data. */
public abstract class DownloadTestBase extends ServerTestBase {
    /**
     * The APK the server serves, read by tests to compare downloaded bytes and to sign installed
     * packages.
     */
    static final String APK = "stubs/server/files/demo-game.apk";
    /**
     * Set in setUp from the server's port; game replaces {host} in the data with it.
     */
    String base;
    GameDetailActivity activity;
    /**
     * Holds every controller open builds, so tearDown destroys each page, not just the last one.
     */
    private final List<ActivityController<GameDetailActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        base = "http://127.0.0.1:" + server.getPort();
        // Storage is reported mounted and a Wi-Fi network active before any test opens a page.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        network(ConnectivityManager.TYPE_WIFI);
        // FileProvider keeps the first test's storage folders; each test has its own
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        // The cache is a static map, read through reflection with a null instance; clearing it
        // drops paths resolved for an earlier test's storage folder.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Removes every task left by an earlier test, so lookups by game id start empty.
        for (DownloadInfo info : DownloadHelper.getInstance().getAllDownloads()) {
            DownloadHelper.getInstance().remove(info.getId());
        }
    }

    @After
    public void tearDown() {
        for (ActivityController<GameDetailActivity> c : opened) {
            c.pause().stop().destroy(); // its buttons leave the bus
        }
    }

    void network(int type) {
        // Sets a connected active network of the given type, such as ConnectivityManager.TYPE_WIFI
        // in setUp.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** A game of the server's data file, its links pointing at the running server. */
    BeanGame game(String id) throws Exception {
        // Reads the whole data file, takes its games array and swaps every {host} for base before
        // parsing, so the game's links point at this test's server.
        String json = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(GameBoxServer.DATA_FILE)), "UTF-8"))
                .getAsJsonObject().get("games").toString().replace("{host}", base);
        for (BeanGame game : new Gson().fromJson(json, BeanGame[].class)) {
            if (id.equals(game.getId())) return game;
        }
        // An id not in the data fails the test with that id as its message.
        throw new AssertionError(id);
    }

    DownloadButton open(BeanGame game) {
        // setup runs the page through create, start and resume with the game passed in the intent.
        ActivityController<GameDetailActivity> c = Robolectric.buildActivity(GameDetailActivity.class,
                new Intent(app, GameDetailActivity.class).putExtra(GameDetailActivity.EXTRA_GAME, game)).setup();
        opened.add(c);
        // activity always refers to the page opened last, and nextStarted reads from it.
        activity = c.get();
        return activity.findViewById(R.id.downloadButton);
    }

    static String label(DownloadButton button) {
        return button.titleText.getText().toString();
    }

    /** Waits longer, moving the main looper's clock on. */
    protected static void waitUntil(BooleanSupplier done) {
        // Up to 1000 rounds of 10 ms of looper time plus 10 ms of real sleep, about 10 s of real
        // time; the sleep gives download threads time to run between looper steps.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** The system installs the package (signed like the server's APK) and tells the apps. */
    void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The installed package's signature is read from the server's APK file.
        info.signatures = new Signature[]{AppInfoUtils.getApkSignature(APK)};
        shadowOf(app.getPackageManager()).installPackage(info);
        // The broadcast lets receivers react to the new package; idle is called before returning.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        idle();
    }

    /** Clicks a button of the dialog shown last. */
    static void clickDialog(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each start is seen once; it
        // gives null when none is queued.
        return shadowOf(activity).getNextStartedActivity();
    }

    DownloadInfo task(BeanGame game) {
        // Tasks are looked up by game id.
        return DownloadHelper.getInstance().getDownloadByKey(game.getId());
    }
}
