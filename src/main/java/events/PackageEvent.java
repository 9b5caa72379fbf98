/*
 * Immutable event that carries only a package name, stored as given, null included.
 */
package events;

/**
 * A package was installed, changed or removed.
 */
public class PackageEvent {
    private final String packageName;

    public PackageEvent(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
