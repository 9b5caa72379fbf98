package com.tencent.mm.opensdk.openapi;

/**
 * Stand-in for the WeChat open SDK's API handle (WeChat is not on this host): registering works,
 * WeChat counts as not installed.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();
}
