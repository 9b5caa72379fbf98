/*
 * Adds only the isTab flag, true by default, to BasicActivity for screens that host tabs.
 */
package com.a3733.gamebox.ui;

import cn.luhaoming.libraries.base.BasicActivity;

/**
 * A screen that hosts its pages as tabs; the pages it creates know they are shown as tabs.
 */
public abstract class BaseTabActivity extends BasicActivity {

    public boolean isTab = true;
}
