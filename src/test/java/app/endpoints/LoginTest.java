/*
 * Drives login against the local GameBoxServer that ServerTestBase starts for each test, both
 * through LoginActivity and through GameApi callbacks, and then checks what UserSession holds. The
 * screen tests click the button and poll with waitUntil, because the request finishes on another
 * thread and its result comes back through the main looper. The API test uses Result, a callback
 * that records whichever outcome fires, so the test can block on it. Calls made after
 * saveLoginUser answer for that user. The last test stops a server on purpose to get the
 * network-error code.
 */
package app.endpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.ui.account.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.helper.ServerTestBase;
import app.prefs.PreferenceStore;
import app.prefs.UserSession;

public class LoginTest extends ServerTestBase {
    private final GameApi api = GameApi.getInstance();

    @Test
    public void loginWithGoodAccount() {
        LoginActivity a = loginOnScreen("test001", "123456");
        // The screen finishes after a successful login, so the test waits on isFinishing before it
        // reads the result code and the session.
        waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(UserSession.getInstance().isLogin());
        assertEquals("盒子玩家", UserSession.getInstance().getUser().getNickname());
        // A new PreferenceStore reads the values back from the app's preferences, which shows the
        // token and the name were written to storage and not only held in memory.
        PreferenceStore fresh = new PreferenceStore();
        fresh.init(app);
        assertEquals(UserSession.getInstance().getToken(), fresh.getLastLoginCookie());
        assertEquals("test001", fresh.getLastLoginName());
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsMessage() {
        // An empty account is rejected before any request is sent, so the toast is already there
        // without any waiting.
        LoginActivity a = loginOnScreen("", "123456");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.etAccount)).setText("test001");
        ((EditText) a.findViewById(R.id.etPassword)).setText("nope");
        a.findViewById(R.id.btnLogin).performClick();
        // A wrong password needs a round trip to the server, so the test polls for the toast
        // instead of reading it at once.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(UserSession.getInstance().isLogin());
    }

    @Test
    public void userCallsAnswerForTheLoggedInUser() {
        Result<JBeanUser> info = new Result<>();
        api.getUserInfo(false, null, info);
        // Before login the call ends in onNg. Result starts with code 1, so the 0 checked next can
        // only have come from onNg.
        assertEquals("请先登录", info.await().msg);
        assertEquals(0, info.code);

        Result<JBeanUser> login = new Result<>();
        api.login("test001", "123456", null, login);
        // Passing the returned user to saveLoginUser puts it in the session, which is what makes
        // the calls below answer for this user.
        UserSession.getInstance().saveLoginUser(null, login.await().bean.getData());

        info = new Result<>();
        api.getUserInfo(false, null, info);
        assertEquals(120, info.await().bean.getData().getGold());
        assertEquals("10001", UserSession.getInstance().getUserId());

        Result<JBeanUserRegression> regression = new Result<>();
        api.getUserRegression(null, regression);
        assertTrue(regression.await().bean.getData().isRegression());
        Result<JBeanReadPointStatus> read = new Result<>();
        api.getReadPointStatus(null, read);
        assertFalse(read.await().bean.getData().isRead());
        assertTrue(read.bean.getData().isReply_read());
        Result<JBeanBase> submit = new Result<>();
        api.submitUserLogin(null, submit);
        assertEquals(1, submit.await().bean.getCode());
        Result<JBeanIndexExtra> extra = new Result<>();
        api.getIndexExtra(null, extra);
        assertEquals("领福利", extra.await().bean.getData().getNav_angle().get(0).getAngle());
    }

    @Test
    public void serverDownGivesNg() throws Exception {
        // newServer points ServerConfig at a new port, and that server is stopped at once, so the
        // call finds nothing listening. The server from @Before keeps running until @After stops
        // it.
        newServer().stop();
        Result<JBeanUser> info = new Result<>();
        api.getUserInfo(false, null, info);
        assertEquals(GameApi.CODE_NETWORK_ERROR, info.await().code);
    }

    /**
     * Records the outcome of one call. code starts at 1 so a test can tell whether onNg changed
     * it, and done is set after bean or code so await never returns before they are stored.
     */
    static class Result<T> extends ApiCallback<T> {
        T bean;
        int code = 1;
        String msg;
        boolean done;

        @Override
        public void onOk(T bean) {
            this.bean = bean;
            done = true;
        }

        @Override
        public void onNg(int errCode, String errMsg) {
            code = errCode;
            msg = errMsg;
            done = true;
        }

        /**
         * Polls done through waitUntil, which also idles the main looper so callbacks posted there
         * can run. It fails after five seconds and returns this so a field can be read straight
         * off the call.
         */
        Result<T> await() {
            waitUntil(() -> done);
            return this;
        }
    }
}
