/*
 * Drives a debug console panel backed by a WebView that loads a bundled vconsole page. It shows or
 * hides the host view and pushes queued log pairs into the page. attach must run first: it wires
 * the panel listener, starts the page load and sets the same click listener on the host view and
 * its toggle button. Until the page finishes, a toggle is only recorded in pendingToggle.
 * onPageFinished applies that toggle, shows the panel through JavaScript and drains logQueue,
 * posting each pair to the UI handler as a PrintLogTask.
 */
package qm_m.qm_a.qm_b.qm_a.overlay;

import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import java.util.concurrent.ArrayBlockingQueue;

import vconsole.EvaluateJsTask;
import vconsole.PrintLogTask;
import vconsole.QueueLock;

import minigame.sdk.ui.widget.raffle.ConsoleHostView;
import minigame.sdk.ui.widget.raffle.OverlayPanel;

/**
 * VConsole控制日志视图是否可见
 */
public class VConsoleLogManager implements OverlayPanel.OverlayListener {

    public ConsoleHostView hostView;
    public OverlayPanel consolePanel;
    public WebView consoleWebView;
    public View overlayView;
    public QueueLock lock;

    public boolean visible;

    public VConsoleLogManager() {
        lock = new QueueLock();
    }

    public void attach(@NonNull ConsoleHostView view,
                       @NonNull OverlayPanel panel,
                       boolean showImmediately) {
        hostView = view;
        consolePanel = panel;

        consolePanel.bringToFront();
        consolePanel.setListener(this);
        consoleWebView = view.webView;
        consoleWebView.loadUrl("file:///android_asset/mini/mini_vconsole.html");

        consoleWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Set first, so any toggle from here on switches visibility directly instead of
                // being deferred.
                pageLoaded = true;

                ThreadManager.getUIHandler().post(new EvaluateJsTask(VConsoleLogManager.this, "javascript:showPannel()"));

                // Before the page loads, toggles never flip visible, so a deferred toggle here
                // shows the host view; several early clicks still amount to one show.
                if (pendingToggle) {
                    pendingToggle = false;
                    hostView.setVisibility(visible ? View.GONE : View.VISIBLE);
                    visible = !visible;
                }
                // Drains logs queued while the page was still loading.
                flushLogs();
            }
        });
        visible = false;
        view.setOnClickListener(clickListener);
        overlayView = view.toggleButton;
        overlayView.setOnClickListener(clickListener);
        // When the page is not yet loaded, this only sets pendingToggle, and the view appears in
        // onPageFinished.
        if (showImmediately) {
            toggleVisibility();
        }

    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleVisibility();
        }
    };

    /**
     * Bounded to 1000 entries; flushLogs stops when poll returns null on an empty queue.
     */
    public ArrayBlockingQueue<Pair<String, String>> logQueue = new ArrayBlockingQueue<>(1000);
    /**
     * 正在将日志显示到webView
     */
    public boolean flushing = false;
    /**
     * consoleWebView是否已经被加载
     */
    public boolean pageLoaded = false;
    /**
     * consoleWebView没有被加载，而要toggle控件
     */
    public boolean pendingToggle = false;

    public final void toggleVisibility() {
        // Does nothing until attach has stored the WebView and host view.
        if (consoleWebView == null || hostView == null) {
            return;
        }

        if (pageLoaded) {
            // Example: with visible false the host view becomes VISIBLE and visible turns true;
            // the next toggle sets it GONE.
            hostView.setVisibility(visible ? View.GONE : View.VISIBLE);
            visible = !visible;
        } else {
            pendingToggle = !visible;
        }
        // Runs after both the direct and the deferred path, so the panel stays above sibling
        // views.
        consolePanel.bringToFront();
    }

    /**
     * 将日志显示到webView
     */
    public final void flushLogs() {
        // True only while the drain loop below runs.
        flushing = true;
        Pair<String, String> pair = logQueue.poll();
        while (pair != null) {
            String first = pair.first;
            String second = pair.second;

            // With no WebView the entry is still removed from the queue and only an error is
            // logged, so it is dropped.
            if (consoleWebView == null) {
                QMLog.e("[minigame] VConsoleLogManager", "consoleWebView is not ready");
            } else {
                ThreadManager.getUIHandler().post(new PrintLogTask(this, first, second));
            }

            pair = logQueue.poll();
        }

        flushing = false;
    }

    @Override
    public void onToggleRequested() {
        toggleVisibility();
    }
}
