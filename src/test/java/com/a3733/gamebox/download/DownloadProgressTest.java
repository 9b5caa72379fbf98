/*
 * Checks the download button's progress, pause and resume against a local HTTP server that stalls
 * halfway, and its retry state when the file is missing. slowApk starts that server on a loopback
 * port and returns its link, which replaces the game's download address. The latch is shared: a
 * request from offset zero writes half the APK and then blocks on it, while a request with a Range
 * header gets the rest at once. stopSlow releases any stalled response and stops the server after
 * each test.
 */
package com.a3733.gamebox.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.bean.BeanGame;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;

import manager.DownloadManager;

public class DownloadProgressTest extends DownloadTestBase {
    /**
     * Counted down only in stopSlow; until then a request from offset zero never sends its second
     * half.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer slow;

    @After
    public void stopSlow() {
        release.countDown();
        if (slow != null) slow.stop(0);
    }

    /** The game's APK from a server that sends half of it, then waits; a Range request gets the rest. */
    private String slowApk() throws Exception {
        byte[] data = Files.readAllBytes(Paths.get(APK));
        // Port 0 lets the system pick a free port, read back below to build the returned link.
        slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool gives each request its own thread, so a Range request is served while the
        // first one is still blocked on the latch.
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.createContext("/slow.apk", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            // Keeps only the digits of the header, so for bytes=1000- the offset is 1000; this
            // reads correctly only for a header with a start and no end.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // For a 1000-byte file, a first request announces 1000 with status 200 and writes 500
            // before blocking; a request from 500 announces and writes 500 with status 206.
            ex.sendResponseHeaders(from > 0 ? 206 : 200, data.length - from);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data, from, (from > 0 ? data.length : data.length / 2) - from);
                out.flush();
                if (from == 0) {
                    release.await();
                    out.write(data, data.length / 2, data.length - data.length / 2);
                }
            } catch (Exception ignored) {
            }
        });
        slow.start();
        return "http://127.0.0.1:" + slow.getAddress().getPort() + "/slow.apk";
    }

    @Test
    public void showsProgressPausesAndResumesWhereTheFileEnds() throws Exception {
        BeanGame game = game("9001");
        game.setDownA(slowApk());
        DownloadButton button = open(game);
        button.performClick();
        // Half the file size, which is where the stalled server stops sending.
        int half = (int) new File(APK).length() / 2;
        // A label ending in a per-second speed and a secondary progress of exactly half the file
        // show that progress was reported while the server stalls.
        waitUntil(() -> label(button).endsWith("/s") && button.progressBar.getSecondaryProgress() == half);

        button.performClick(); // after the server's check
        // The second click must bring the task to state 4 and a label starting with the resume
        // text.
        waitUntil(() -> task(game).getState() == 4);
        assertTrue(label(button).startsWith("继续"));
        assertEquals(half, new DownloadManager().get("9001").getDownloadLength()); // kept for the next app start

        // The third click resumes; the server answers the Range request with the second half, and
        // the test waits for state 5 and the installer start.
        button.performClick();
        waitUntil(() -> task(game).getState() == 5 && shadowOf(activity).peekNextStartedActivity() != null);
        // Byte-for-byte equality with the source APK shows the resumed part was appended at the
        // right offset.
        assertArrayEquals(Files.readAllBytes(Paths.get(APK)), Files.readAllBytes(Paths.get(task(game).getTargetPath())));
    }

    @Test
    public void aMissingFileShowsRetry() throws Exception {
        BeanGame game = game("9001");
        // A path the server has no file for.
        game.setDownA(base + "/files/none.apk");
        DownloadButton button = open(game);
        button.performClick();
        waitUntil(() -> "重试".equals(label(button)));
        // The task must be at state 6 once the retry label is shown.
        assertEquals(6, task(game).getState());
    }
}
