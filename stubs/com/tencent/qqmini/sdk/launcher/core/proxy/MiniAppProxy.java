// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: the proxy of the host
// app's services. The app asks it for nothing beyond looking it up.
package com.tencent.qqmini.sdk.launcher.core.proxy;

public class MiniAppProxy {
}
