/*
 * Runnable that calls the page's printLog through evaluateJavascript on the manager's
 * consoleWebView, ignoring the result.
 */
package vconsole;

import org.json.JSONObject;

import qm_m.qm_a.qm_b.qm_a.overlay.VConsoleLogManager;

/**
 * Prints one log entry (level, message) in the vConsole page through its printLog function.
 */
public class PrintLogTask implements Runnable {
    public final VConsoleLogManager manager;
    public final String level;
    public final String msg;

    public PrintLogTask(VConsoleLogManager manager, String level, String msg) {
        this.manager = manager;
        this.level = level;
        this.msg = msg;
    }

    @Override
    public void run() {
        // JSONObject.quote makes each value a quoted, escaped string literal, so quotes or
        // newlines in a message stay inside the argument.
        manager.consoleWebView.evaluateJavascript(
                "printLog(" + JSONObject.quote(level) + "," + JSONObject.quote(msg) + ")", null);
    }
}
