package com.a3733.gamebox.ui.game.newgame;

import com.a3733.gamebox.ui.PlainPageActivity;

/** The new games screen. */
public class GameNewGameActivity extends PlainPageActivity {
}
