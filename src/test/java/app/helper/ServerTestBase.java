package app.helper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.a3733.gamebox.bean.JBeanUser;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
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
    private GameBoxServer server;

    @Before
    public void startServer() throws Exception {
        server = GameBoxServer.start(0);
        ServerConfig.getInstance().setBaseUrl("http://127.0.0.1:" + server.getPort());
        UserSession.getInstance().setUser(app, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void login(String username, String password) {
        UserSession.getInstance().setUser(app, null);
        GameApi.getInstance().login(username, password, null, new ApiCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                UserSession.getInstance().saveLoginUser(null, bean.getData());
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        waitUntil(() -> UserSession.getInstance().isLogin());
    }

    /** The last dialog of that class shown, or null. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    protected static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
