package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The real-name certification (实名认证) screen. */
public class CertificationActivity extends PlainPageActivity {
}
