package cn.sharesdk.framework;

/** Stand-in for ShareSDK's answer callback (see Platform). */
public interface ShareSDKCallback<T> {
    void onCallback(T result);
}
