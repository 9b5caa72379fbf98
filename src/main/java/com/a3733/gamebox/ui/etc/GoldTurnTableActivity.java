package com.a3733.gamebox.ui.etc;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The gold-coin wheel (金币转盘) screen. */
public class GoldTurnTableActivity extends PlainPageActivity {
}
