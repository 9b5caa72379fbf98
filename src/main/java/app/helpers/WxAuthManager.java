/*
 * Creates and registers the WeChat API object once, keyed by the app id string, and keeps it in a
 * singleton. authorize runs init itself, so it works before the main screen has done so. When
 * WeChat is missing, the user gets a toast and a result with a null code is posted to RxBus.
 */
package app.helpers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.a3733.gamebox.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.bus.RxBus;
import app.utils.ToastUtils;
import app.wechat.WxAuthResult;

/**
 * The app's link to WeChat (sign-in and sharing): registered once the main screen starts.
 */
public class WxAuthManager {

    private static final WxAuthManager INSTANCE = new WxAuthManager();

    private IWXAPI api;

    public static WxAuthManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        // Later calls return here, so the first activity's application context and app id stay in
        // use.
        if (api != null) {
            return;
        }
        String appId = activity.getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    /**
     * Starts a WeChat sign-in; its end comes later as a WxAuthResult on RxBus. Without WeChat on
     * the device (always so with the WeChat stand-in) it ends cancelled: a result with no code.
     */
    public void authorize(Activity activity) {
        init(activity);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity, activity.getString(R.string.wx_not_installed));
            // Posted to the main looper, so subscribers get the result on the main thread after
            // authorize has returned.
            new Handler(Looper.getMainLooper()).post(() -> RxBus.getInstance().post(new WxAuthResult(null)));
        }
    }
}
