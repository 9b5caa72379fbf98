package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The game-account recycling (小号回收) screen. */
public class XiaoHaoRecycleActivity extends PlainPageActivity {
}
