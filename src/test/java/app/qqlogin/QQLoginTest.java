/*
 * Robolectric tests of the QQ login hand-off from a mini game. The login answer and the open-API
 * check are set through static setters; the test clicks the game's login view, runs the activity
 * that click starts and waits for the game's status text. Success must store the login fields and
 * show a toast, while cancel, error and every check failure must hand on null.
 */
package app.qqlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.tencent.open.utils.HttpUtils;
import com.tencent.qqmini.minigame.opensdk.OpenSdkLoginManager;
import com.tencent.qqmini.minigame.opensdk.qq.QQLoginActivity;
import com.tencent.qqmini.minigame.opensdk.qq.QQLoginCheckListener;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.qqmini.sdk.runtime.MiniGameActivity;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import loginhandler.QQLoginResultHandler;
import qm_m.qm_a.qm_b.qm_a.MiniGameHostTest;

@RunWith(RobolectricTestRunner.class)
public class QQLoginTest {

    @After
    public void reset() {
        // Both answers are static, so they are cleared after each test;
        // loginCancelAndErrorHandOnNull relies on no login answer being set to reach the cancel
        // path.
        Tencent.setLoginAnswer(null);
        HttpUtils.setAnswer(null);
    }

    /** The mini app asks for a QQ login; returns the login screen that opens, once the game has its answer. */
    static QQLoginActivity loginFrom(MiniGameActivity game) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // Finds the login entry by its visible text "QQ登录"; get(0) throws if the game shows none.
        game.getWindow().getDecorView().findViewsWithText(found, "QQ登录", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent intent = shadowOf(game).getNextStartedActivity();
        // setup() drives the login activity built from the click's intent through its lifecycle to
        // resumed.
        QQLoginActivity login = Robolectric.buildActivity(QQLoginActivity.class, intent).setup().get();
        // Polls at most 300 times with 10 ms sleeps, about three seconds, idling the main looper
        // each round so results posted from other threads reach the game; on timeout it still
        // returns.
        for (int i = 0; i < 300 && !game.statusText.getText().toString().startsWith("qqLogin"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return login;
    }

    @Test
    public void loginCompleteSavesAndHandsOn() throws Exception {
        Tencent.setLoginAnswer(new JSONObject("{\"openid\":\"OPEN1\",\"pay_token\":\"PAY1\","
                + "\"access_token\":\"ACC1\",\"expires_time\":1700000000000}"));
        // Without a check answer the login fails, as requestFailuresHandOnNull shows, so success
        // needs this ret 0 reply.
        HttpUtils.setAnswer(new JSONObject("{\"ret\":0}"));
        MiniGameActivity game = MiniGameHostTest.launch("1101");
        QQLoginActivity login = loginFrom(game);

        assertEquals("qqLogin: OPEN1", game.statusText.getText().toString());
        SharedPreferences prefs = game.getSharedPreferences(OpenSdkLoginManager.PREFS, 0);
        assertEquals("1101", prefs.getString("appId", null));
        assertEquals(2, prefs.getInt("loginType", 0));
        assertEquals("PAY1", prefs.getString("payOpenKey", null));
        assertEquals("ACC1", prefs.getString("payAccessToken", null));
        assertEquals(1700000000000L, prefs.getLong("expiresTime", 0));
        assertEquals("QQ登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginCancelAndErrorHandOnNull() throws Exception {
        MiniGameActivity game = MiniGameHostTest.launch("1101");
        QQLoginActivity login = loginFrom(game);
        assertEquals("qqLogin: fail", game.statusText.getText().toString());
        assertEquals("QQ登录取消", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());

        // A UiError answer takes the error path, which also hands on null but shows the failure
        // toast instead of the cancel one.
        Tencent.setLoginAnswer(new UiError(-6, "bad", null));
        // Clears the status so loginFrom waits for the new result instead of returning at once on
        // the old "qqLogin: fail".
        game.statusText.setText("");
        login = loginFrom(game);
        assertEquals("qqLogin: fail", game.statusText.getText().toString());
        assertEquals("QQ登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
    }

    @Test
    public void requestFailuresHandOnNull() throws Exception {
        // a login whose open-API check cannot reach a server is handed on as none
        Tencent.setLoginAnswer(new JSONObject("{\"openid\":\"OPEN1\",\"pay_token\":\"PAY1\","
                + "\"access_token\":\"ACC1\",\"expires_time\":1}"));
        MiniGameActivity game = MiniGameHostTest.launch("1101");
        loginFrom(game);
        assertEquals("qqLogin: fail", game.statusText.getText().toString());

        List<OpenSdkLoginInfo> results = new ArrayList<>();
        // Calls each failure callback of the check listener directly, with no network involved.
        QQLoginCheckListener request =
                new QQLoginCheckListener(new QQLoginResultHandler(results::add), new OpenSdkLoginInfo());
        request.onHttpStatusException(new HttpUtils.HttpStatusException("500"));
        request.onIOException(new IOException());
        request.onJSONException(new JSONException("x"));
        request.onMalformedURLException(new MalformedURLException());
        request.onSocketTimeoutException(new SocketTimeoutException());
        request.onUnknowException(new Exception());
        // Results are counted only after idling the main looper, so any delivery posted there has
        // run; all six failures must add a null entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, results.size());
        for (OpenSdkLoginInfo info : results) {
            assertEquals(null, info);
        }
    }
}
