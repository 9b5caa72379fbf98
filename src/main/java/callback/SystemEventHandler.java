/*
 * Stores the given UI proxy in a final field, so each handler stays bound to the one proxy it was
 * built with.
 */
package callback;

import com.tencent.qqmini.sdk.launcher.core.IUIProxy;

import qm_m.qm_a.qm_b.qm_a.overlay.SystemEventMonitor;

/**
 * The mini app's side of SystemEventMonitor: its UI proxy gives the runtime the events go to.
 */
public class SystemEventHandler implements SystemEventMonitor.SystemActionListener {
    public final IUIProxy uiProxy;

    public SystemEventHandler(IUIProxy uiProxy) {
        this.uiProxy = uiProxy;
    }
}
