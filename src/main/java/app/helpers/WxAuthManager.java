package app.helpers;

import android.app.Activity;

import com.a3733.gamebox.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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
        if (api != null) {
            return;
        }
        String appId = activity.getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }
}
