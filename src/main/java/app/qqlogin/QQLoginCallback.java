/*
 * Receives the outcome of a QQ login UI flow, reports it through QQLoginHelper.callbackResult,
 * then finishes the activity it was built with. A JSONObject success is turned into an
 * OpenSdkLoginInfo on BackgroundExecutor, saved and announced with a toast. Cancel, error and
 * non-JSON responses report null. The activity is held weakly, so each step reads it again and
 * tolerates it being gone.
 */
package app.qqlogin;

import android.app.Activity;
import android.util.Log;

import com.tencent.qqmini.minigame.opensdk.OpenSdkLoginManager;
import com.tencent.qqmini.minigame.opensdk.qq.QQLoginHelper;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import uiutil.ToastUtil;

import threadutil.BackgroundExecutor;

import org.json.JSONObject;

public class QQLoginCallback implements IUiListener {
    private static final String TAG = "QQLoginCallback";

    /**
     * Weak so a pending login does not keep the activity alive; callers must expect get() to
     * return null.
     */
    public final WeakReference<Activity> activityRef;
    public final String appId;

    public QQLoginCallback(Activity activity, String appId) {
        activityRef = new WeakReference<Activity>(activity);
        this.appId = appId;
    }

    public final void finishActivity() {
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Runs on BackgroundExecutor. Any missing or mistyped field turns the whole loginInfo into
     * null; that null is passed on, with nothing saved or shown.
     */
    public final void completeLogin(JSONObject json) {
        // When the activity is already gone, neither callbackResult nor finishActivity runs, so
        // the helper never hears of this login.
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        OpenSdkLoginInfo loginInfo = null;

        try {
            loginInfo = new OpenSdkLoginInfo();
            loginInfo.setAppId(appId);
            loginInfo.setLoginType(2);
            loginInfo.setPayOpenId(json.getString("openid"));
            loginInfo.setPayOpenKey(json.getString("pay_token"));
            loginInfo.setPayAccessToken(json.getString("access_token"));
            loginInfo.setExpiresTime(json.getLong("expires_time"));

        } catch (Exception e) {
            Log.e(TAG, "qqJsonToOpenSdkLoginInfo: failed.", e);
            loginInfo = null;
        }

        if (loginInfo != null) {
            OpenSdkLoginManager.saveLoginInfo(activity.getApplicationContext(), loginInfo);
            ToastUtil.show(activity, "QQ登录成功");
        }

        Log.i(TAG, "onComplete: callReceiver");

        // Reads the reference again; it may have been cleared since the check above, in which case
        // null is passed as the activity.
        QQLoginHelper.callbackResult(activityRef.get(), loginInfo);
        finishActivity();
    }

    @Override
    public void onCancel() {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToastUtil.show(activity.getApplicationContext(), "QQ登录取消");
        }
        // Reports the null result even when the activity is already gone and no toast was shown.
        QQLoginHelper.callbackResult(activityRef.get(), null);
        finishActivity();
        Log.i(TAG, "onCancel");
    }

    @Override
    public void onComplete(Object response) {
        // the response carries tokens, so only its type is logged
        Log.i(TAG, "onComplete:" + (response == null ? "null" : response.getClass().getSimpleName()));

        if (response instanceof JSONObject) {
            final JSONObject json = (JSONObject) response;
            // JSON parsing, saving, the callback and the finish all happen on the executor thread,
            // not the one that delivered onComplete.
            BackgroundExecutor.execute(() -> completeLogin(json));

        } else {
            // A null or non-JSON response reports failure without a toast.
            QQLoginHelper.callbackResult(activityRef.get(), null);
            finishActivity();
        }
    }

    @Override
    public void onError(UiError uiError) {
        Activity activity = activityRef.get();
        if (activity != null) {
            ToastUtil.show(activity.getApplicationContext(), "QQ登录失败");
        }
        QQLoginHelper.callbackResult(activityRef.get(), null);
        finishActivity();
        Log.i(TAG, "onError:" + uiError);
    }

    @Override
    public void onWarning(int code) {
        // Only logs: no result is reported and the activity is left open.
        Log.i(TAG, "onWarning:" + code);
    }
}
