/*
 * Gives test classes on the server test base two helpers: a callback that records a successful
 * answer, and a way to show a fragment inside a bare activity.
 */
package com.a3733.cwbgamebox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import app.endpoints.ApiCallback;
import app.helper.ServerTestBase;

/** The stand-in server for each test, a logged-out user, and a screen to host fragments. */
public abstract class HomeTests extends ServerTestBase {

    /** Keeps the bean of a successful answer. */
    public static class Got<T> extends ApiCallback<T> {
        public T bean;

        @Override
        public void onOk(T bean) {
            // An error answer leaves bean null, since onNg records nothing.
            this.bean = bean;
        }

        @Override
        public void onNg(int errCode, String errMsg) {
        }
    }

    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, before idle() and return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }
}
