// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: keeps the last open-SDK
// login in the app's preferences; a null login clears it.
package com.tencent.qqmini.minigame.opensdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

public class OpenSdkLoginManager {
    public static final String PREFS = "mini_opensdk_login";

    public static void saveLoginInfo(Context context, OpenSdkLoginInfo info) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear();
        if (info != null) {
            editor.putString("appId", info.getAppId())
                    .putInt("loginType", info.getLoginType())
                    .putString("payOpenId", info.getPayOpenId())
                    .putString("payOpenKey", info.getPayOpenKey())
                    .putString("payAccessToken", info.getPayAccessToken())
                    .putLong("expiresTime", info.getExpiresTime());
        }
        editor.apply();
    }
}
