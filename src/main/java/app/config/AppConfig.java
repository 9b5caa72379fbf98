/*
 * Fixed build constants; debug gates the verbose logging in ImageLoader.buildUrl.
 */
package app.config;

public final class AppConfig {
    public static final String applicationId = "com.example.etv";
    public static final String buildType = "release";
    public static final boolean debug = false;
}
