package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The earn-gold (赚金币) screen. */
public class BtnMakeGoldActivity extends PlainPageActivity {
}
