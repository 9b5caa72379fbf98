/*
 * Opens the screen with its arguments as a query string, e.g. tab 1 and flag true give
 * "tab=1&flag=true".
 */
package com.a3733.gamebox.ui.manage;

import android.app.Activity;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The app manager (应用管理) screen, opened on a tab. */
public class AppManagerActivity extends PlainPageActivity {

    public static void start(Activity activity, int tab, boolean flag) {
        start(activity, AppManagerActivity.class, "tab=" + tab + "&flag=" + flag);
    }
}
