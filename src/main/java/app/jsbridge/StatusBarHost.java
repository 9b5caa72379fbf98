/*
 * Two callbacks that page requests reach: one sets the status-bar colour from a string, the other
 * shows or hides the bar.
 */
package app.jsbridge;

/** A screen whose status bar a web page may colour and show or hide (WebJsBridge). */
public interface StatusBarHost {

    /** color: "#RRGGBB" or "#AARRGGBB". */
    void changeStatusBarColor(String color);

    void setStatusBarVisibility(boolean show);
}
