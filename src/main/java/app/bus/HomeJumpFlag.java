/*
 * Process-wide singleton holding one boolean. setPending raises or lowers it, and isPending reads
 * it and lowers it in one step, so after one true answer every later read is false until
 * setPending(true) is called again.
 */
package app.bus;

/**
 * A request to bring the main screen back to its home tab the next time it resumes.
 */
public class HomeJumpFlag {

    private static final HomeJumpFlag INSTANCE = new HomeJumpFlag();

    private boolean pending;

    public static HomeJumpFlag getInstance() {
        return INSTANCE;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /** Answers once per request: reading a pending jump consumes it. */
    public boolean isPending() {
        boolean wasPending = pending;
        pending = false;
        return wasPending;
    }
}
