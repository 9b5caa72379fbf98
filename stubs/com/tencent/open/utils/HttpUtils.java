// Stand-in for the QQ open SDK's HTTP helper (com.tencent.open.utils.HttpUtils), which cannot be had here.
// No QQ open-API server is reachable, so every request fails as "network unavailable", unless a test sets
// a JSON answer with setAnswer.
package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IRequestListener;

import org.json.JSONObject;

public class HttpUtils {
    private static JSONObject answer;

    public static void setAnswer(JSONObject json) {
        answer = json;
    }

    /** Answers on a background thread, as the SDK's own request thread does. */
    public static void requestAsync(Context context, String graphPath, Bundle params, String httpMethod,
                                    IRequestListener listener) {
        final JSONObject json = answer;
        new Thread(() -> {
            if (json != null) {
                listener.onComplete(json);
            } else {
                listener.onNetworkUnavailableException(new NetworkUnavailableException("no QQ open-API server: " + graphPath));
            }
        }).start();
    }

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }
}
