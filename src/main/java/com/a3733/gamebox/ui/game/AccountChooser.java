/*
 * choose shows a loading indicator, then asks GameApi for the game's sub-account list. It passes a
 * ChooseAccountCallback that holds this chooser and, through the activity field, the detail screen
 * to show the results on.
 */
package com.a3733.gamebox.ui.game;

import app.endpoints.GameApi;
import app.utils.LoadingHelper;

/** Asks the server for the user's sub-accounts of the game shown, for the screen to list them. */
public class AccountChooser {

    public final BtGameDetailActivity activity;

    public AccountChooser(BtGameDetailActivity activity) {
        this.activity = activity;
    }

    public void choose(String gameId) {
        LoadingHelper.show(activity);
        GameApi.getInstance().getXhListByGame(activity, gameId, new ChooseAccountCallback(this));
    }
}
