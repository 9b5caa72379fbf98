/*
 * Tests ImageLoader's Glide-based helpers against a local HttpServer. The server sends a 20x20 red
 * PNG for one path and a 404 for any other, counts every request and keeps the last Referer
 * header. Each load goes into a 40x40 ImageView. pixel waits until the view's Glide request stops
 * running, then draws the resulting drawable into a 40x40 bitmap, so the colour at a chosen point
 * shows whether the image, a placeholder or a transparent cut corner ended up there. Native
 * graphics mode makes drawing and PNG encoding produce real pixels. tearDown resets Glide and
 * ImageLoader's static settings so tests don't affect each other.
 */
package app.image;

import static app.helper.ServerTestBase.waitUntil;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    /**
     * BLANK is the colour a failed activity load shows, USER_DEFAULT is what a failed avatar load
     * shows, and CLEAR is a fully transparent pixel where a corner has been cut.
     */
    static final int BLANK = 0xFFE0E0E0, USER_DEFAULT = 0xFF6699CC, CLEAR = 0;
    HttpServer server;
    String url, missing;
    byte[] png;
    /**
     * These are atomic because the server handler writes them on HttpServer threads while the test
     * reads them on its own thread.
     */
    final AtomicInteger hits = new AtomicInteger();
    final AtomicReference<String> referer = new AtomicReference<>();
    Activity activity;

    @Before
    public void setUp() throws Exception {
        // The PNG is made at runtime from a solid red bitmap, so every pixel of the decoded image
        // is Color.RED.
        Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        // Port 0 binds any free loopback port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            hits.incrementAndGet();
            referer.set(ex.getRequestHeaders().getFirst("Referer"));
            // Only /a.png succeeds. Any other path gets a 404, and the length -1 means no body is
            // sent.
            boolean ok = ex.getRequestURI().getPath().equals("/a.png");
            ex.sendResponseHeaders(ok ? 200 : 404, ok ? png.length : -1);
            if (ok) ex.getResponseBody().write(png);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        url = base + "/a.png";
        missing = base + "/missing.png";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Removes Glide's singleton and its caches, so the next test downloads from its own server
        // again instead of getting a cached image.
        Glide.tearDown();
        server.stop(0);
        ImageLoader.setReferer(null);
        ImageLoader.setUseDrawable(true);
    }

    ImageView view() {
        ImageView iv = new ImageView(activity);
        // Fixed 40x40 layout params give Glide a definite target size before any layout pass, and
        // pixel draws at the same size.
        iv.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        return iv;
    }

    static boolean done(ImageView iv) {
        // Glide keeps its Request on the view under this tag. null means no load has started yet,
        // so done stays false until one starts.
        Request r = (Request) iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // isRunning is false after both success and failure, so done covers either outcome.
        return r != null && !r.isRunning();
    }

    /** Waits for the view's Glide request to finish, then gives the pixel at (x, y) of its drawable drawn at 40x40. */
    static int pixel(ImageView iv, int x, int y) {
        waitUntil(20, () -> done(iv));
        return pixel(iv.getDrawable(), x, y);
    }

    static int pixel(Drawable d, int x, int y) {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The bounds must be set before drawing, or the drawable has no area to draw into.
        d.setBounds(0, 0, 40, 40);
        d.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    @Test
    public void urlLoadShowsImageOrPlaceholder() throws Exception {
        // Set before loading, so the request goes out with this Referer header.
        ImageLoader.setReferer("http://referer.test/");
        ImageView ok = view(), failed = view(), none = view();
        ImageLoader.loadActivityUrl(activity, url, ok);
        assertEquals(Color.RED, pixel(ok, 20, 20));
        assertEquals("http://referer.test/", referer.get());
        ImageLoader.loadActivityUrl(activity, missing, failed);
        assertEquals(BLANK, pixel(failed, 20, 20));
        // With placeholder 0, a failed load leaves the view with no drawable, unlike
        // loadActivityUrl above, whose failure shows BLANK.
        ImageLoader.loadWithPlaceholder(activity, missing, none, 0);
        // done is checked directly here, because pixel cannot draw a null drawable.
        waitUntil(20, () -> done(none));
        assertNull(none.getDrawable());
    }

    @Test
    public void circleAndRoundedCutTheCorners() throws Exception {
        ImageView small = view(), avatar = view(), roundDrawable = view(), roundBitmap = view();
        ImageLoader.loadSmall(activity, url, small);
        // A circle inside a 40x40 square leaves (1, 1), near the corner, outside the circle and
        // transparent, while the centre stays red.
        assertEquals(CLEAR, pixel(small, 1, 1));
        assertEquals(Color.RED, pixel(small, 20, 20));
        ImageLoader.loadAvatarUrl(activity, missing, avatar);
        assertEquals(USER_DEFAULT, pixel(avatar, 20, 20));
        // A radius of 12 cuts the corner at (0, 0), while (20, 0), the middle of the top edge,
        // stays inside the shape. The loop below expects the same result with setUseDrawable true
        // and false.
        ImageLoader.loadRounded(activity, url, roundDrawable, 12f, 0);
        ImageLoader.setUseDrawable(false);
        ImageLoader.loadRounded(activity, url, roundBitmap, 12f, 0);
        for (ImageView iv : new ImageView[]{roundDrawable, roundBitmap}) {
            assertEquals(CLEAR, pixel(iv, 0, 0));
            assertEquals(Color.RED, pixel(iv, 20, 0));
        }
    }

    @Test
    public void loadFileRoundsOnlyWithARadius() throws Exception {
        File file = new File(activity.getCacheDir(), "local.png");
        Files.write(file.toPath(), png);
        ImageView rounded = view(), plain = view();
        // A radius above zero rounds the file image. With a radius of 0 the file is drawn as is,
        // so its corner pixel stays red.
        ImageLoader.loadFile(activity, file, rounded, 12f, 0);
        ImageLoader.loadFile(activity, file, plain, 0f, 0);
        assertEquals(CLEAR, pixel(rounded, 0, 0));
        assertEquals(Color.RED, pixel(plain, 0, 0));
    }

    @Test
    public void loadUrlAndCompoundIcon() throws Exception {
        ImageView iv = view();
        ImageLoader.loadUrl(activity, url, iv);
        assertEquals(Color.RED, pixel(iv, 20, 20));
        TextView tv = new TextView(activity);
        ImageLoader.loadCompoundIcon(activity, url, tv);
        // A compound drawable has no Glide view target to check with done, so the test polls the
        // left drawable slot instead.
        waitUntil(20, () -> tv.getCompoundDrawables()[0] != null);
        // The icon keeps the image's own 20-pixel width and is not scaled to the text.
        assertEquals(20, tv.getCompoundDrawables()[0].getIntrinsicWidth());
        assertEquals(Color.RED, pixel(tv.getCompoundDrawables()[0], 5, 5));
    }

    @Test
    public void downloadPutsTheFileInTheCache() throws Exception {
        AtomicReference<File> got = new AtomicReference<>();
        // The CustomTarget only has to keep the File. onLoadCleared has nothing to release.
        ImageLoader.downloadFile(activity, url, new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File f, @Nullable Transition<? super File> t) {
                got.set(f);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        waitUntil(20, () -> got.get() != null);
        // The file sits under the activity's cache directory and holds exactly the bytes the
        // server sent.
        assertTrue(got.get().getPath().startsWith(activity.getCacheDir().getPath()));
        assertArrayEquals(png, Files.readAllBytes(got.get().toPath()));
    }

    @Test
    public void urlBuilding() {
        String oss = "http://img.3733.com/a.png", other = "http://cdn.example.com/a.png";
        assertEquals(oss, ImageLoader.toGlideUrl(oss).toStringUrl());
        // A width value of 1 leaves the URL as it was. 95 and 100 each add their own style query,
        // and 50 also leaves the URL unchanged.
        assertEquals(oss, ImageLoader.toSizedUrl(oss, 1).toStringUrl());
        assertEquals(oss + "?x-oss-process=style/q95", ImageLoader.toSizedUrl(oss, 95).toStringUrl());
        assertEquals(oss + "?x-oss-process=style/w100", ImageLoader.toSizedUrl(oss, 100).toStringUrl());
        assertEquals(oss, ImageLoader.toSizedUrl(oss, 50).toStringUrl());
        // A URL that already has a query, or one on another host, comes back unchanged from
        // toSizedUrl.
        assertEquals(oss + "?v=2", ImageLoader.toSizedUrl(oss + "?v=2", 100).toStringUrl());
        assertEquals(other, ImageLoader.toSizedUrl(other, 100).toStringUrl());
        String w100 = ImageLoader.OssStyle.STYLE_W100;
        // buildUrl adds the style after an existing query with an ampersand.
        assertEquals(oss + "?v=2&x-oss-process=style/w100", ImageLoader.buildUrl(oss + "?v=2", w100, null).toStringUrl());
        // A URL that already has an x-oss-process parameter keeps it, and the requested style is
        // not added.
        assertEquals(oss + "?x-oss-process=style/q95", ImageLoader.buildUrl(oss + "?x-oss-process=style/q95", w100, null).toStringUrl());
        // An empty URL gives null, not a GlideUrl.
        assertNull(ImageLoader.toGlideUrl(""));
        // The Referer header appears only after setReferer, and tearDown clears it again.
        assertFalse(ImageLoader.toGlideUrl(oss).getHeaders().containsKey("Referer"));
        ImageLoader.setReferer("http://referer.test/");
        assertEquals("http://referer.test/", ImageLoader.toGlideUrl(oss).getHeaders().get("Referer"));
    }

    @Test
    public void destroyedActivitySkipsTheLoad() throws Exception {
        // destroy runs the activity through onDestroy, so all four loads below target a destroyed
        // activity.
        Activity dead = Robolectric.buildActivity(Activity.class).setup().destroy().get();
        ImageView a = view(), b = view(), c = view();
        ImageLoader.loadActivityUrl(dead, url, a);
        ImageLoader.loadRounded(dead, url, b, 12f, 0);
        ImageLoader.loadActivityAvatar(dead, url, c);
        ImageLoader.loadCompoundIcon(dead, url, new TextView(dead));
        ImageView alive = view();
        ImageLoader.loadActivityUrl(activity, missing, alive);
        waitUntil(20, () -> done(alive));
        // hits is 1, so only the live view's request reached the server and none of the four loads
        // for the destroyed activity sent one.
        assertEquals(1, hits.get());
        for (ImageView iv : new ImageView[]{a, b, c}) assertNull(iv.getDrawable());
    }
}
