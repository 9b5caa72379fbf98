// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: the UI side of a mini app,
// which gives the running mini app, or null once there is none.
package com.tencent.qqmini.sdk.launcher.core;

public interface IUIProxy {
    IMiniAppContext getRuntime();
}
