/*
 * A single eagerly created instance launches the SDK's mini-game activity from the caller's
 * activity, passing the id as the "appId" extra.
 */
package com.tencent.qqminisdk.manager;

import android.app.Activity;
import android.content.Intent;

import com.tencent.qqmini.sdk.runtime.MiniGameActivity;

/**
 * The app's entry into the QQ mini-game SDK: opens a mini game by its app id.
 */
public class QQMiniGameManager {
    private static final QQMiniGameManager INSTANCE = new QQMiniGameManager();

    public static QQMiniGameManager get() {
        return INSTANCE;
    }

    public void startMiniAppById(Activity activity, String appId) {
        // A null id is passed along as is.
        activity.startActivity(new Intent(activity, MiniGameActivity.class).putExtra("appId", appId));
    }
}
