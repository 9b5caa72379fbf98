// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: the open-API request
// listener of a QQ login. Failures are handled by RequestErrorListener; an answer with ret 0 hands on the login.
package com.tencent.qqmini.minigame.opensdk.qq;

import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

import org.json.JSONObject;

import app.qqlogin.RequestErrorListener;
import loginlistener.LoginResultListener;

public class QQOpenSdkHelper$mdO6784Ooo extends RequestErrorListener {
    public final LoginResultListener val$mdO6784Ooo;
    public final OpenSdkLoginInfo loginInfo;

    public QQOpenSdkHelper$mdO6784Ooo(LoginResultListener listener, OpenSdkLoginInfo loginInfo) {
        this.val$mdO6784Ooo = listener;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onComplete(JSONObject response) {
        val$mdO6784Ooo.onResult(response.optInt("ret", -1) == 0 ? loginInfo : null);
    }
}
