// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: a running mini app as the
// host sees it.
package com.tencent.qqmini.sdk.launcher.core;

import android.app.Activity;

import action.AppStateAction;

public interface IMiniAppContext {
    Activity getAttachedActivity();

    void performAction(AppStateAction action);

    /** Tells the game the outcome of a host service it asked for. */
    void notifyGame(String event, String data);
}
