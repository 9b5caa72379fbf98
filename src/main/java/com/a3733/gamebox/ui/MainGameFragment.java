/*
 * Passes TabPageFragment the game-library title string and always returns false from
 * onBackPressed, so back presses are never treated as used by this page.
 */
package com.a3733.gamebox.ui;

import com.a3733.cwbgamebox.ui.base.TabPageFragment;
import com.a3733.gamebox.R;

/** The game page that a home tab may host. */
public class MainGameFragment extends TabPageFragment {

    public MainGameFragment() {
        super(R.string.tab_game_library);
    }

    /** True when the page used the back press itself; a page with nothing open inside uses none. */
    public boolean onBackPressed() {
        return false;
    }
}
