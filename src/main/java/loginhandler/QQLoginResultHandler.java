/*
 * Adapts LoginResultListener to the SDK's ValueCallback. Each result is posted to the SDK's UI
 * handler, so the callback runs on the main thread even when onResult is already called there. A
 * null result is passed on unchanged.
 */
package loginhandler;

import android.webkit.ValueCallback;

import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

import loginlistener.LoginResultListener;

/**
 * Hands a QQ login result to the mini app on the main thread, whichever thread it arrives on.
 */
public class QQLoginResultHandler implements LoginResultListener {
    public final ValueCallback<OpenSdkLoginInfo> callback;

    public QQLoginResultHandler(ValueCallback<OpenSdkLoginInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(OpenSdkLoginInfo loginInfo) {
        ThreadManager.getUIHandler().post(() -> callback.onReceiveValue(loginInfo));
    }
}
