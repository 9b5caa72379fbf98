// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: the open-API request
// listener of a QQ login. Failures are handled by RequestErrorListener; an answer with ret 0 hands on the login.
package com.tencent.qqmini.minigame.opensdk.qq;

import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

import org.json.JSONObject;

import app.qqlogin.RequestErrorListener;
import loginlistener.LoginResultListener;

public class QQLoginCheckListener extends RequestErrorListener {
    public final LoginResultListener resultListener;
    public final OpenSdkLoginInfo loginInfo;

    public QQLoginCheckListener(LoginResultListener listener, OpenSdkLoginInfo loginInfo) {
        this.resultListener = listener;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onComplete(JSONObject response) {
        resultListener.onResult(response.optInt("ret", -1) == 0 ? loginInfo : null);
    }
}
