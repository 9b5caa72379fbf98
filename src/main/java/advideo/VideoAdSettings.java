/*
 * Two static, mutable fields for the video ad: a switch that starts off and an address that starts
 * null.
 */
package advideo;

/**
 * The video ad shown on download buttons: off, no ad is served.
 */
public class VideoAdSettings {
    public static boolean enabled = false;
    public static String adUrl;
}
