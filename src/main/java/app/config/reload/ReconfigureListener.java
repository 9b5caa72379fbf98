/*
 * Supplies empty reconfiguration and watch-start callbacks; subclasses can override only the ones
 * they need.
 */
package app.config.reload;

public class ReconfigureListener {
    public void onBeforeReconfigure() {

    }

    public void onAfterReconfigure() {

    }

    public void onWatchStart() {
    }

}
