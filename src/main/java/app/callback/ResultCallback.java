/*
 * Single-method interface, so Java and Kotlin lambdas can implement it directly.
 */
package app.callback;

/** One result handed back to whoever asked for it. */
public interface ResultCallback<T> {

    void onResult(T result);
}
