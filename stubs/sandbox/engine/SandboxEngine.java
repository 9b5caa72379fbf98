package sandbox.engine;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game sandbox engine (a virtual-app runtime that installs APKs inside the app and
 * runs them; not available here). It keeps what was installed into it, each app under its own
 * id, for this run of the app; it runs nothing.
 */
public class SandboxEngine {

    /** One app installed in the sandbox. */
    public static class App {
        public final int id;
        public final String packageName;
        public final int versionCode;
        /** MD5 of the signing certificate, lower-case hex. */
        public final String signMd5;

        App(int id, String packageName, int versionCode, String signMd5) {
            this.id = id;
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.signMd5 = signMd5;
        }
    }

    private static final SandboxEngine INSTANCE = new SandboxEngine();

    private final Map<String, App> apps = new LinkedHashMap<>();
    private int nextId = 1;

    public static SandboxEngine get() {
        return INSTANCE;
    }

    public synchronized App find(String packageName) {
        return apps.get(packageName);
    }

    /** Installs (or replaces) the package; the replaced app keeps its id. */
    public synchronized App install(String packageName, int versionCode, String signMd5) {
        App old = apps.get(packageName);
        App app = new App(old != null ? old.id : nextId++, packageName, versionCode, signMd5);
        apps.put(packageName, app);
        return app;
    }

    public synchronized void remove(int id) {
        apps.values().removeIf(app -> app.id == id);
    }
}
