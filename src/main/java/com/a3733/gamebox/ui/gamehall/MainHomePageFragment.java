/*
 * Hosts the home page, which refresh returns to its top, and marks its title while any of four
 * read flags from AppConfig is still false.
 */
package com.a3733.gamebox.ui.gamehall;

import com.a3733.cwbgamebox.ui.base.TabPageFragment;
import com.a3733.gamebox.R;

import app.prefs.AppConfig;

/** The game-hall home page that a home tab may host. */
public class MainHomePageFragment extends TabPageFragment {

    public MainHomePageFragment() {
        super(R.string.tab_home);
    }

    /** Shows the page from its top again. */
    public void refresh() {
        backToTop();
    }

    /** Marks the title with a red point while a notice, reply, feedback or report answer is unread. */
    public void refreshRedPointView() {
        if (getTvTitle() == null) {
            return;
        }
        AppConfig config = AppConfig.getInstance();
        // Unread when any flag is false: with only the reply unread, the title becomes the home
        // text followed by a bullet.
        boolean unread = !(config.isNoticeRead() && config.isReplyRead() && config.isFeedbackRead() && config.isInformRead());
        getTvTitle().setText(getString(R.string.tab_home) + (unread ? " •" : ""));
    }
}
