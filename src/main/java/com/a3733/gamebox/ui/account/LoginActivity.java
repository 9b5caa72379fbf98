/*
 * Collects an account and a password, refuses to go on if either is empty, and sends both to
 * GameApi's login. On success it stores the account name, plus the password only when
 * isSavePassword is set and an empty string otherwise. It then saves the returned user data in
 * UserSession, sets RESULT_OK and finishes. On failure it toasts the server's message and stays
 * open. The account field is prefilled with the last login name from PreferenceStore.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUser;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;
import app.prefs.PreferenceStore;
import app.prefs.UserSession;

/** Account login: account and password, logged in through GameApi; RESULT_OK once logged in. */
public class LoginActivity extends AppCompatActivity {

    /** The request code of startForResult (MainActivity's onActivityResult waits for it). */
    public static final int REQUEST_LOGIN = 1001;

    private EditText etAccount;
    private EditText etPassword;

    /**
     * This start gives no result back. Only startForResult lets a caller see RESULT_OK.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void startForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), REQUEST_LOGIN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etAccount = findViewById(R.id.etAccount);
        etPassword = findViewById(R.id.etPassword);
        etAccount.setText(PreferenceStore.getInstance().getLastLoginName());
        findViewById(R.id.btnLogin).setOnClickListener(v -> login());
    }

    private void login() {
        // The account is trimmed but the password is not, so spaces around a password are sent as
        // typed.
        final String account = etAccount.getText().toString().trim();
        final String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            // When both fields are empty, the account message is the one shown.
            showMsg(getString(TextUtils.isEmpty(account) ? R.string.login_account_empty : R.string.login_password_empty));
            return;
        }
        GameApi.getInstance().login(account, password, this, new ApiCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                PreferenceStore prefs = PreferenceStore.getInstance();
                prefs.setLastLoginNameAndPassword(account, prefs.isSavePassword() ? password : "");
                // getData is stored as the session's user. The result is set before finish so that
                // a startForResult caller receives RESULT_OK.
                UserSession.getInstance().saveLoginUser(LoginActivity.this, bean.getData());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                // errCode is ignored here. Only the server's text reaches the user, and the fields
                // keep their contents for another try.
                showMsg(errMsg);
            }
        });
    }

    private void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
