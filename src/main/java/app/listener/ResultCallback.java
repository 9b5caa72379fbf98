/*
 * A generic two-argument callback whose result type and message type each caller picks.
 */
package app.listener;

/** A result handed back with its message. */
public interface ResultCallback<A, B> {
    void onResult(A result, B msg);
}
