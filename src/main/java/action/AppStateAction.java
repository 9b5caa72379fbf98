/*
 * Immutable carrier pairing a numeric what code with an AppStateEvent; the constructor is private,
 * so obtain is the only way to make one, and each call builds a new instance.
 */
package action;

import event.AppStateEvent;

/**
 * An app-state change handed to a running mini app.
 */
public class AppStateAction {
    public final int what;
    public final AppStateEvent event;

    private AppStateAction(int what, AppStateEvent event) {
        this.what = what;
        this.event = event;
    }

    public static AppStateAction obtain(int what, AppStateEvent event) {
        return new AppStateAction(what, event);
    }

    @Override
    public String toString() {
        return "AppStateAction " + what + " " + event;
    }
}
