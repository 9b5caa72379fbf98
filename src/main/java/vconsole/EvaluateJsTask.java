/*
 * Runnable that loads a javascript: URL into the manager's consoleWebView, read at run time, and
 * does nothing while that field is null.
 */
package vconsole;

import qm_m.qm_a.qm_b.qm_a.overlay.VConsoleLogManager;

/**
 * Runs a "javascript:" URL in the vConsole page.
 */
public class EvaluateJsTask implements Runnable {
    public final VConsoleLogManager manager;
    public final String js;

    public EvaluateJsTask(VConsoleLogManager manager, String js) {
        this.manager = manager;
        this.js = js;
    }

    @Override
    public void run() {
        if (manager.consoleWebView != null) {
            manager.consoleWebView.loadUrl(js);
        }
    }
}
