// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: the kinds of SDK page.
package com.tencent.qqmini.sdk.launcher.ui;

public class MiniFragmentLauncher {
    public enum FragmentType {
        FRAGMENT_BROWSER
    }
}
