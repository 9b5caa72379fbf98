/*
 * An immutable report record for a package-name mismatch: all four fields are final and set once
 * by the constructor, and toString gives one line for logs.
 */
package com.a3733.gamebox.bean.error;

/**
 * A downloaded game whose package name did not match the server's, as reported to ErrorReporter.
 */
public class PackageError {
    public final String id;
    public final String label;
    public final String serverPackage;
    public final String localPackage;

    public PackageError(String id, String label, String serverPackage, String localPackage) {
        this.id = id;
        this.label = label;
        this.serverPackage = serverPackage;
        this.localPackage = localPackage;
    }

    @Override
    public String toString() {
        // For example, id 12, label app, server com.a and local com.b give PackageError{id=12,
        // label=app, server=com.a, local=com.b}. Null fields print as null.
        return "PackageError{id=" + id + ", label=" + label + ", server=" + serverPackage + ", local=" + localPackage + "}";
    }
}
