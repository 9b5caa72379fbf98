package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The rebate (返利) screen. */
public class FanliMainActivity extends PlainPageActivity {
}
