/*
 * Two static, mutable fields shared by the whole process: a switch that starts off and an ad
 * address that starts null.
 */
package adpic;

/**
 * The picture ad shown on download buttons: off, no ad is served.
 */
public class VideoAdConfig {
    public static boolean enabled = false;
    public static String adUrl;
}
