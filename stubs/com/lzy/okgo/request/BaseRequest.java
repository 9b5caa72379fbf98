package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Request;

/**
 * Stand-in for OkGo 2.x's request builder (see OkGo): a GET with headers and a read timeout,
 * made into an OkHttp call.
 */
public class BaseRequest<R extends BaseRequest> {
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private long readTimeOut = 60_000;

    public BaseRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    public Call getCall() {
        return OkGo.getOkHttpClient().newBuilder().readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build()
                .newCall(new Request.Builder().url(url).headers(headers.build()).build());
    }
}
