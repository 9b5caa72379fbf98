package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The user's profile (个人资料) screen. */
public class MyProfileActivity extends PlainPageActivity {
}
