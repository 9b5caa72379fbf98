/*
 * Tests HostManager's static bucket cache for host lookups, reset before each test through
 * setFactory(null) and buckets.clear(). init passes a lambda that logs every resolver URL and
 * returns whatever answer holds at call time, so a test can change the reply between calls and
 * count requests. encodeText and FileUtils.getFileSize get small checks at the end.
 */
package app.dns.fallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostManagerTest {
    /**
     * One resolver reply: two endpoints for api.example.com, one with a port, plus a reserved
     * entry for the resolver's own host; its isp, province, city, country and ip fields make the
     * ispKey checked below.
     */
    private static final String ANSWER = "{\"S\":\"OK\",\"R\":{\"province\":\"p\",\"city\":\"c\",\"isp\":\"isp1\","
            + "\"ip\":\"198.51.100.1\",\"country\":\"cn\",\"ttl\":3600,"
            + "\"wap\":{\"api.example.com\":[\"192.0.2.1\",\"192.0.2.2:8080\"]},"
            + "\"reserved\":{\"resolver.msg.xiaomi.net\":[\"192.0.2.9\"]}}}";

    private final List<String> requests = new ArrayList<>();
    private String answer = ANSWER;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        HostManager.setFactory(null);
        HostManager.buckets.clear();
        init();
    }

    private HostManager init() {
        HostManager.init(context, null, url -> { requests.add(url); return answer; }, "u1", null, "1.0");
        return HostManager.getInstance();
    }

    @Test
    public void resolvesThroughResolverThenCache() throws Exception {
        HostInfo bucket = HostManager.getInstance().getBucketForUrl("https://api.example.com/v1/list?page=2");
        assertEquals(1, requests.size());
        String request = requests.get(0);
        // The list parameter holds the host followed by an encoded comma.
        assertTrue(request, request.contains("/gslb/?ver=4.0&type=wap&conpt=&reserved=1&uuid=u1&list=api.example.com%2C"));
        assertEquals("isp1_p_c_cn_198.51.100.1", bucket.getIspKey());
        // Fallback URLs keep path and query, try endpoints in answer order and end with the
        // original host.
        assertEquals(List.of("https://192.0.2.1/v1/list?page=2", "https://192.0.2.2:8080/v1/list?page=2",
                "https://api.example.com/v1/list?page=2"), bucket.getFallbackUrls("https://api.example.com/v1/list?page=2"));
        // The reserved section also becomes a bucket of its own.
        assertTrue(HostManager.buckets.containsKey("resolver.msg.xiaomi.net"));

        // A repeat lookup comes from the cache, leaving one request; an endpoint address has no
        // bucket.
        assertEquals(bucket, HostManager.getInstance().getBucketForHost("api.example.com"));
        assertEquals(1, requests.size());
        assertNull(HostManager.getInstance().getBucketForHost("192.0.2.1"));
    }

    @Test
    public void fallbackBucketWhenResolverHasNoAnswer() {
        answer = "{\"S\":\"ERR\"}";
        HostInfo bucket = HostManager.getInstance().getBucketForHost("cdn.example.com");
        // An ERR status gives a FallbackBucket that lists only the host itself.
        assertTrue(bucket instanceof FallbackBucket);
        assertEquals(List.of("cdn.example.com"), bucket.listHosts(true));

        // The added endpoint goes before the host name.
        HostManager.updateHostBucket("cdn.example.com", "192.0.2.7");
        bucket = HostManager.getInstance().getBucketForHost("cdn.example.com");
        assertEquals(List.of("192.0.2.7", "cdn.example.com"), bucket.listHosts(true));
    }

    @Test
    public void persistedHostsComeBackAfterReload() {
        HostManager.getInstance().getBucketForHost("api.example.com");
        answer = ANSWER.replace("192.0.2.1", "192.0.2.3");
        HostManager.getInstance().refreshBuckets(); // the resolver host has no bucket yet, so it is fetched
        // The refresh sent a second request for the same host list.
        assertEquals(2, requests.size());
        assertTrue(requests.get(1).contains("list=api.example.com%2C"));

        HostManager.setFactory(null);
        HostManager.buckets.clear();
        HostManager reloaded = init();
        // Reloaded from storage with no new request: the refreshed endpoint replaced the old first
        // one, and the reserved host kept its endpoint.
        assertTrue(reloaded.ensureLoaded());
        assertEquals(List.of("192.0.2.3", "192.0.2.2:8080", "api.example.com"),
                reloaded.getCachedBucket("api.example.com").listHosts(true));
        assertEquals(List.of("192.0.2.9", "resolver.msg.xiaomi.net"),
                HostManager.buckets.get("resolver.msg.xiaomi.net").listHosts(true));
        assertEquals(2, requests.size());
    }

    @Test
    public void failuresMoveAnEndpointBehindHealthyOnes() throws Exception {
        HostInfo bucket = HostManager.getInstance().getBucketForHost("api.example.com");
        String url = "https://api.example.com/a";
        // One failure moves that endpoint behind both others, including the original host.
        bucket.markFailureByUrl("https://192.0.2.1/a", 0, 10, new java.io.IOException("timeout"));
        assertEquals(List.of("https://192.0.2.2:8080/a", "https://api.example.com/a", "https://192.0.2.1/a"),
                bucket.getFallbackUrls(url));
        // One success puts it back in front.
        bucket.markSuccess("192.0.2.1", 0, 10);
        assertEquals("https://192.0.2.1/a", bucket.getFallbackUrls(url).get(0));
        // an endpoint with a port is found by its fallback url too
        bucket.markFailureByUrl("https://192.0.2.2:8080/a", 0, 10, new java.io.IOException("timeout"));
        // It is last of three after its failure; the success then lifts it only to index 1, behind
        // the first endpoint.
        assertEquals("https://192.0.2.2:8080/a", bucket.getFallbackUrls(url).get(2));
        bucket.markSuccessByUrl("https://192.0.2.2:8080/a", 0, 10);
        assertEquals("https://192.0.2.2:8080/a", bucket.getFallbackUrls(url).get(1));
    }

    @Test
    public void encodeText() {
        // Pins the output for one short input.
        assertEquals("ij", HostManager.encodeText("ab"));
    }

    @Test
    public void fileSize() throws Exception {
        File file = new File(context.getFilesDir(), "five");
        Files.write(file.toPath(), new byte[5]);
        assertEquals(5L, FileUtils.getFileSize(file.getPath()));
        // A missing file reports size 0 rather than throwing.
        assertEquals(0L, FileUtils.getFileSize(file.getPath() + ".missing"));
    }
}
