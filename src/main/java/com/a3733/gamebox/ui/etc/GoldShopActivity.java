package com.a3733.gamebox.ui.etc;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The gold-coin shop (金币商城) screen. */
public class GoldShopActivity extends PlainPageActivity {
}
