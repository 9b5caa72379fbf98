// Stand-in for the QQ open SDK's login entry (com.tencent.tauth.Tencent), which cannot be had here.
// There is no QQ app to sign in with, so every login answers "cancelled", unless a test sets another answer
// with setLoginAnswer (a JSONObject for a completed login, a UiError for a failed one).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private static Object loginAnswer;

    public final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setLoginAnswer(Object answer) {
        loginAnswer = answer;
    }

    /** The answer arrives later on the main thread, as the QQ app's would. */
    public int login(Activity activity, String scope, IUiListener listener) {
        final Object answer = loginAnswer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer == null) {
                listener.onCancel();
            } else if (answer instanceof UiError) {
                listener.onError((UiError) answer);
            } else {
                listener.onComplete(answer);
            }
        });
        return 0;
    }
}
