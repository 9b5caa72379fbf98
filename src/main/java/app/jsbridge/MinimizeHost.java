/*
 * Has one callback, minimization, that a page's shrink request reaches on the implementing screen.
 */
package app.jsbridge;

/** A screen that a web page may shrink into a small window (picture-in-picture) (WebJsBridge). */
public interface MinimizeHost {

    void minimization();
}
