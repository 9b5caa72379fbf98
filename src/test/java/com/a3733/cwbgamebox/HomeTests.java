package com.a3733.cwbgamebox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.endpoints.ApiCallback;
import app.endpoints.ServerConfig;
import app.prefs.UserSession;
import server.GameBoxServer;

/** The stand-in server for each test, a logged-out user, and a screen to host fragments. */
public abstract class HomeTests {
    protected GameBoxServer server;

    @Before
    public void startServer() throws Exception {
        server = GameBoxServer.start(0);
        ServerConfig.getInstance().setBaseUrl("http://127.0.0.1:" + server.getPort());
        UserSession.getInstance().setUser(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Keeps the bean of a successful answer. */
    public static class Got<T> extends ApiCallback<T> {
        public T bean;

        @Override
        public void onOk(T bean) {
            this.bean = bean;
        }

        @Override
        public void onNg(int errCode, String errMsg) {
        }
    }

    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
