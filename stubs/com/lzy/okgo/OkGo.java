package com.lzy.okgo;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the OkGo 2.x HTTP library (com.lzy.net:okgo, not served): the calls the app makes,
 * handed on to OkHttp.
 */
public class OkGo {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static BaseRequest get(String url) {
        return new BaseRequest(url);
    }
}
