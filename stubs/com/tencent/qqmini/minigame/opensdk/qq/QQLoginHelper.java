// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: starts the QQ login
// screen for a mini app and hands the result to that mini app's listener. A login is checked once with the
// open API before it is handed on.
package com.tencent.qqmini.minigame.opensdk.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

import app.qqlogin.QQLoginCallback;
import loginlistener.LoginResultListener;

public class QQLoginHelper {
    private static LoginResultListener pending;

    public static void login(Activity activity, String appId, LoginResultListener listener) {
        pending = listener;
        activity.startActivity(new Intent(activity, QQLoginActivity.class).putExtra("appId", appId));
    }

    /** Called by {@link QQLoginCallback} with the login, or null when there is none. */
    public static void callbackResult(Activity activity, OpenSdkLoginInfo info) {
        LoginResultListener listener = pending;
        pending = null;
        if (listener == null) {
            return;
        }
        if (info == null) {
            listener.onResult(null);
            return;
        }
        Bundle params = new Bundle();
        params.putString("access_token", info.getPayAccessToken());
        params.putString("oauth_consumer_key", info.getAppId());
        params.putString("openid", info.getPayOpenId());
        HttpUtils.requestAsync(activity, "user/get_simple_userinfo", params, "GET",
                new QQLoginCheckListener(listener, info));
    }
}
