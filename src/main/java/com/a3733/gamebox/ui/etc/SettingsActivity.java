package com.a3733.gamebox.ui.etc;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The settings screen. */
public class SettingsActivity extends PlainPageActivity {
}
