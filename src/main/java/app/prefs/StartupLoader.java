/*
 * load asks GameApi for the start-up config and, on a success that carries data, passes it to
 * AppConfig, which applies and stores it.
 */
package app.prefs;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanIndexExtra;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;

/**
 * Fetches the server's start-up config when the main screen starts and hands it to AppConfig.
 */
public class StartupLoader {

    private static final StartupLoader INSTANCE = new StartupLoader();

    public static StartupLoader getInstance() {
        return INSTANCE;
    }

    /** On failure the config kept from the last start stays in force. */
    public void load(Activity activity) {
        GameApi.getInstance().getIndexExtra(activity, new ApiCallback<JBeanIndexExtra>() {
            @Override
            public void onOk(JBeanIndexExtra bean) {
                // A success with no data is ignored, so it never resets AppConfig to defaults the
                // way a null answer passed to setIndexExtra would.
                if (bean.getData() != null) {
                    AppConfig.getInstance().setIndexExtra(bean.getData());
                }
            }

            @Override
            public void onNg(int errCode, String errMsg) {
            }
        });
    }
}
