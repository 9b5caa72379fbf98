/*
 * Base for tests that talk to a real GameBoxServer on the loopback. Each test gets a new server on
 * a free port, ServerConfig pointed at that server and an empty user session, and the server is
 * stopped after the test. The helpers log in through GameApi or through the login screen and find
 * the dialogs that were shown. waitUntil polls a condition while idling the Robolectric main
 * looper, which is how callbacks posted to the main thread get to run.
 */
package app.helper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.LoginActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.endpoints.ApiCallback;
import app.endpoints.GameApi;
import app.endpoints.ServerConfig;
import app.prefs.UserSession;
import server.GameBoxServer;

/** A test against the stand-in server on a free port, logged out at the start. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected GameBoxServer server;

    @Before
    public void startServer() throws Exception {
        server = newServer();
        // Clears any logged-in user, so a session left over from an earlier test cannot affect
        // this one.
        UserSession.getInstance().setUser(app, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts a stand-in server on a free port and points ServerConfig at it. */
    protected static GameBoxServer newServer() throws Exception {
        // Port 0 asks for any free port. The real port is read back with getPort, so tests never
        // fight over a fixed port.
        GameBoxServer s = GameBoxServer.start(0);
        ServerConfig.getInstance().setBaseUrl("http://127.0.0.1:" + s.getPort());
        return s;
    }

    protected void login(String username, String password) {
        login(username, password, true);
    }

    /** Logs the user in; handOn: also hands them to a listener waiting in UserSession.login, as the login screen does. */
    protected void login(String username, String password, boolean handOn) {
        // Logs out first, so the wait below can only succeed on the result of this login and not
        // on an earlier session.
        UserSession.getInstance().setUser(app, null);
        GameApi.getInstance().login(username, password, null, new ApiCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                if (handOn) {
                    UserSession.getInstance().saveLoginUser(null, bean.getData());
                } else {
                    UserSession.getInstance().setUser(app, bean.getData());
                }
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                // A failed login raises an assertion error from the callback, because a caller of
                // login expects the account to be valid.
                throw new AssertionError(errMsg);
            }
        });
        // Polls until the callback has stored the user, which can happen on another thread or
        // through the main looper.
        waitUntil(() -> UserSession.getInstance().isLogin());
    }

    /** Fills in and sends the login screen; gives the screen. */
    protected static LoginActivity loginOnScreen(String account, String password) {
        // setup takes the activity through create, start and resume, so its views exist before
        // they are filled in.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.etAccount)).setText(account);
        ((TextView) a.findViewById(R.id.etPassword)).setText(password);
        // Returns without waiting, and each caller polls for whatever outcome it expects.
        a.findViewById(R.id.btnLogin).performClick();
        return a;
    }

    /** The last dialog of that class shown, or null. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the end of the list so that the most recent match wins. For example, with
        // dialogs [A, B1, C, B2] and type B, the result is B2.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitUntil(BooleanSupplier done) {
        waitUntil(5, done);
    }

    /** Idles the main looper until done holds, for some seconds at least; then asserts it. */
    public static void waitUntil(int seconds, BooleanSupplier done) {
        // Runs seconds * 100 rounds of a 10 ms sleep, so 5 seconds gives 500 rounds, and the time
        // spent idling adds to that. The condition is checked before each round, so a condition
        // that is already true returns without idling.
        for (int i = 0; i < seconds * 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checks once more after the loop, so a condition that became true during the last sleep
        // still passes, and a timeout fails here.
        assertTrue(done.getAsBoolean());
    }
}
