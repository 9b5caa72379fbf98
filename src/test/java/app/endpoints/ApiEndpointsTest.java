/*
 * Checks that the endpoint URL builders read their base from the ServerConfig singleton each time
 * they are called, so setting a new base changes every URL built afterwards.
 */
package app.endpoints;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiEndpointsTest {

    @Test
    public void urlBuildersUseTheConfiguredBase() {
        // A fresh instance, not the singleton, gives the default base, and that default ends in a
        // slash.
        assertEquals("http://127.0.0.1:8733/", new ServerConfig().getApiBaseUrl());

        // The base is set without a trailing slash, and the builders below still put exactly one
        // slash before each path.
        ServerConfig.getInstance().setBaseUrl("http://127.0.0.1:9000");
        assertEquals("http://127.0.0.1:9000/#/welfare", ApiEndpoints.MiscWebUrls.getWelfareUrl());
        assertEquals("http://127.0.0.1:9000/h5/html/captcha", ApiEndpoints.MiscWebUrls.getCaptchaUrl());
        assertEquals("http://127.0.0.1:9000/float.php/float/box/svip.html", ApiEndpoints.FloatBoxUrls.getSvipUrl());
        assertEquals("http://127.0.0.1:9000/html/privacy/c/mqud9", ApiEndpoints.HelpWebUrls.getPrivacyUrl());
    }
}
