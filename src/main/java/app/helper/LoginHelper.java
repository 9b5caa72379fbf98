/*
 * Answers whether the user session is logged in and, when asked to, opens the login screen;
 * callers stop their action on false.
 */
package app.helper;

import android.app.Activity;

import com.a3733.gamebox.ui.account.LoginActivity;

import app.prefs.UserSession;

/** The login gate of the actions that need an account. */
public class LoginHelper {

    /** True when logged in; otherwise false, and the login screen opens when toLogin is set. */
    public static boolean checkLogin(Activity activity, boolean toLogin) {
        if (UserSession.getInstance().isLogin()) {
            return true;
        }
        // A null activity only skips opening the login screen; the answer is still false.
        if (toLogin && activity != null) {
            LoginActivity.start(activity);
        }
        return false;
    }
}
