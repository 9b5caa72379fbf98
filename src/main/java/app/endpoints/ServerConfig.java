/*
 * Loads one base URL from a class-path properties file on first use, makes it end in '/', and
 * returns it for every kind of base. setBaseUrl replaces it, and a value set before the first read
 * means the file is never read.
 */
package app.endpoints;

import java.io.InputStream;
import java.util.Properties;

/**
 * The server's base URLs. They come from one setting, {@code base_url} in the class-path file
 * gamebox-server.properties, which points at the stand-in server on this machine (stubs/server).
 * The web-app, API, upload and H5 bases are that one URL, and each ends in '/'.
 */
public class ServerConfig {

    private static final ServerConfig INSTANCE = new ServerConfig();
    private String baseUrl;

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized so the file is loaded once even when several threads ask at the same time; a
     * missing or unreadable file throws IllegalStateException on every call until setBaseUrl
     * supplies a value.
     */
    public synchronized String getBaseUrl() {
        if (baseUrl == null) {
            Properties p = new Properties();
            try (InputStream in = ServerConfig.class.getResourceAsStream("/gamebox-server.properties")) {
                p.load(in);
            } catch (Exception e) {
                throw new IllegalStateException("gamebox-server.properties not readable", e);
            }
            // base_url must be present, because a null value fails in setBaseUrl's endsWith call.
            setBaseUrl(p.getProperty("base_url"));
        }
        return baseUrl;
    }

    /** Points every base at another server (tests use the port of their own server). */
    public synchronized void setBaseUrl(String url) {
        // Appends '/' only when it is missing, so "…:8080" becomes "…:8080/" and a value already
        // ending in '/' is kept; GameApi.post relies on that trailing slash.
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    /**
     * The four getters return the same URL, so one setBaseUrl call moves every base at once.
     */
    public String getWebAppBaseUrl() {
        return getBaseUrl();
    }

    public String getApiBaseUrl() {
        return getBaseUrl();
    }

    public String getUploadBaseUrl() {
        return getBaseUrl();
    }

    public String getH5BaseUrl() {
        return getBaseUrl();
    }
}
