/*
 * An immutable report record for a signature digest mismatch: final fields set once by the
 * constructor.
 */
package com.a3733.gamebox.bean.error;

/**
 * A downloaded game whose signature did not match the server's, as reported to ErrorReporter.
 */
public class SignError {
    public final String id;
    public final String label;
    public final String serverMd5;
    public final String localMd5;

    public SignError(String id, String label, String serverMd5, String localMd5) {
        this.id = id;
        this.label = label;
        this.serverMd5 = serverMd5;
        this.localMd5 = localMd5;
    }

    @Override
    public String toString() {
        // Prints both digests so a report shows the expected and the found value side by side;
        // null digests print as null.
        return "SignError{id=" + id + ", label=" + label + ", server=" + serverMd5 + ", local=" + localMd5 + "}";
    }
}
