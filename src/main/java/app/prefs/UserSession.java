/*
 * Keeps who is logged in: the token, user id and phone go to PreferenceStore, while the user bean
 * stays in memory and is null after a process start until setUser runs. A login goes through
 * login() and then saveLoginUser(). login() parks one listener and opens LoginActivity.
 * saveLoginUser() keeps the user and runs that listener once. loginByToken only checks a token
 * with GameApi and leaves keeping the result to the caller.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;

/**
 * The logged-in user. The login token and user id are kept in PreferenceStore's last-login keys,
 * so a login outlives the app; the user's details live in memory, refreshed from the server.
 */
public class UserSession {

    /**
     * getInstance() and get() both return this one instance, so all callers share the user and the
     * pending listener.
     */
    private static final UserSession INSTANCE = new UserSession();
    private BeanUser user;
    /**
     * Only one listener waits at a time: a second login() before the first finishes replaces it,
     * and the first never runs.
     */
    private OnLoginListener pendingListener;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public static UserSession get() {
        return INSTANCE;
    }

    /** Logged in while a login token is kept. */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public String getToken() {
        return PreferenceStore.getInstance().getLastLoginCookie();
    }

    public String getUserId() {
        // After a logout the uid key is still kept, so the login check comes first and yields ""
        // instead of a stale id.
        return isLogin() ? PreferenceStore.getInstance().getLastLoginUid() : "";
    }

    public BeanUser getUser() {
        return user;
    }

    public boolean isSvip() {
        return user != null && user.isIs_svip();
    }

    /** Keeps the user the server answered with; null logs out. */
    public void setUser(Context context, BeanUser user) {
        this.user = user;
        PreferenceStore prefs = PreferenceStore.getInstance();
        // Logging out clears the token, which alone makes isLogin() false, and clears the phone;
        // the uid key is left in place, but getUserId() hides it.
        if (user == null) {
            prefs.setLastLoginCookie("");
            prefs.setLastLoginPhone("");
            return;
        }
        prefs.setLastLoginPhone(user.getMobile() == null ? "" : user.getMobile());
        // A user bean without a token keeps the token already stored, so refreshing the user's
        // details does not end the login.
        if (!TextUtils.isEmpty(user.getToken())) {
            prefs.setLastLoginCookie(user.getToken());
        }
        prefs.putString(PreferenceStore.PrefKeys.LAST_LOGIN_UID, user.getUser_id());
    }

    /** Keeps a user who has just logged in, and hands them to the listener waiting in login(). */
    public void saveLoginUser(Activity activity, BeanUser user) {
        setUser(activity, user);
        // The listener is taken and cleared before it runs, so it runs at most once; with a null
        // user it is dropped without running.
        OnLoginListener listener = pendingListener;
        pendingListener = null;
        if (listener != null && user != null) {
            listener.onLogin(user);
        }
    }

    /** Runs the listener once logged in, opening the login screen first where needed. */
    public void login(Activity activity, boolean forResult, OnLoginListener listener) {
        if (isLogin()) {
            // When already logged in the listener runs at once with the in-memory user, which is
            // null while a token is kept but setUser has not yet run in this process.
            listener.onLogin(user);
            return;
        }
        pendingListener = listener;
        if (forResult) {
            LoginActivity.startForResult(activity);
        } else {
            LoginActivity.start(activity);
        }
    }

    /** Checks a login token (from a web page) with the server; the user it belongs to is not kept yet. */
    public void loginByToken(Activity activity, String token, UserLoginCallback callback) {
        GameApi.getInstance().loginByToken(token, activity, new ApiCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                // The data is passed on as it stands; onNg hands on only the message and not
                // errCode.
                callback.onSuccess(bean.getData());
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                callback.onFailure(errMsg);
            }
        });
    }

    public interface UserLoginCallback {
        void onSuccess(BeanUser user);

        void onFailure(String error);
    }

    /** The mobile number bound to the account, kept with the login ("" when none). */
    public String getBindMobile() {
        return isLogin() ? PreferenceStore.getInstance().getLastLoginPhone() : "";
    }

    /** Asks the user to bind a mobile number; a forced binding cannot be put off. */
    public void showBindMobile(Activity activity, BindPhoneDialog.OnBindListener listener) {
        BindPhoneDialog dialog = new BindPhoneDialog(activity);
        // A non-cancelable dialog ignores both back and outside taps, so a forced binding must be
        // completed through the dialog.
        dialog.setCancelable(!AppConfig.getInstance().isBindMobileForced());
        dialog.setOnBindListener(listener);
        dialog.show();
    }

    public interface OnLoginListener {
        void onLogin(BeanUser user);
    }
}
