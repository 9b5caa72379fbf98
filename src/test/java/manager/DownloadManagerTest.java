package manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.DownloadInfoStore;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private final byte[] data = new byte[300_000];
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private File dir;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31);
        dir = Files.createTempDirectory("dl").toFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // /slow.apk sends half, then waits; a Range request gets the rest
        server.createContext("/slow.apk", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            if (from > 0) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
            ex.sendResponseHeaders(from > 0 ? 206 : 200, data.length - from);
            try (OutputStream out = ex.getResponseBody()) {
                int half = from > 0 ? data.length : data.length / 2;
                out.write(data, from, half - from);
                out.flush();
                if (from == 0) {
                    release.await();
                    out.write(data, half, data.length - half);
                }
            } catch (Exception ignored) {
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
    }

    private DownloadInfo task(String id, String path) {
        DownloadInfo info = new DownloadInfo();
        info.setId(id);
        info.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + path);
        info.setFolder(dir.getPath());
        info.setFileName(id + ".apk");
        DownloadInfo.Extra extra = new DownloadInfo.Extra();
        extra.setTitle("Demo");
        extra.setPackageName("com.demo");
        info.setExtra(extra);
        return info;
    }

    private static void await(DownloadInfo info, long length, int state) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while ((info.getState() != state || info.getDownloadLength() < length) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(state, info.getState());
    }

    @Test
    public void downloadsPausesAndResumesWhereTheFileEnds() throws Exception {
        DownloadManager manager = new DownloadManager();
        DownloadInfo info = task("7", "/slow.apk");
        manager.addTask(info, OkGo.get(info.getUrl()).readTimeOut(10_000), null);
        await(info, data.length / 2, DownloadInfo.DOWNLOADING);
        assertEquals(data.length, info.getTotalLength());

        manager.pause("7");
        assertEquals(DownloadInfo.PAUSE, info.getState());
        // a new manager (app restart) finds the paused task in the store
        DownloadInfo stored = new DownloadManager().get("7");
        assertEquals(DownloadInfo.PAUSE, stored.getState());
        assertEquals(data.length / 2, stored.getDownloadLength());

        manager.addTask(info, OkGo.get(info.getUrl()), null);
        await(info, data.length, DownloadInfo.FINISH);
        assertArrayEquals(data, Files.readAllBytes(new File(info.getTargetPath()).toPath()));
        assertEquals("Demo", manager.getGame("com.demo").getTitle());

        manager.remove("7");
        assertEquals(DownloadInfo.REMOVED, info.getState());
        assertNull(manager.get("7"));
        assertEquals(0, DownloadInfoStore.INSTANCE.getAll().size());
    }

    @Test
    public void aMissingFileEndsInError() throws Exception {
        DownloadManager manager = new DownloadManager();
        DownloadInfo info = task("8", "/none.apk");
        manager.addTask(info, OkGo.get(info.getUrl()), null);
        await(info, 0, DownloadInfo.ERROR);
    }
}
