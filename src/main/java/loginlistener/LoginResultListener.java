/*
 * A single abstract method, so a lambda or method reference can implement it.
 */
package loginlistener;

import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

/**
 * Receives a mini app's login, or null when the login failed or was cancelled.
 */
public interface LoginResultListener {
    void onResult(OpenSdkLoginInfo loginInfo);
}
