/*
 * Drives the account chooser of a BT game detail screen against the test server, logged in as a
 * user who has sub-accounts for game 3001. It checks two cases: the accounts are listed in an
 * alert dialog, or a toast says the game has none.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.LinearLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.helper.ServerTestBase;

public class ChooseAccountCallbackTest extends ServerTestBase {

    @Test
    public void accountsAreListedOrTheirLackIsTold() {
        login("test001", "123456");
        BeanGame game = new BeanGame();
        game.setId("3001");
        Intent intent = new Intent(app, BtGameDetailActivity.class).putExtra(GameDetailActivity.EXTRA_GAME, game);
        BtGameDetailActivity a = Robolectric.buildActivity(BtGameDetailActivity.class, intent).setup().get();
        LinearLayout detail = a.findViewById(R.id.llDetail);
        // The account entry is taken to be the last child of the detail row. The list arrives
        // asynchronously, hence the wait for the dialog.
        detail.getChildAt(detail.getChildCount() - 1).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new CharSequence[]{"剑仙一号", "剑仙二号"}, shadowOf(list).getItems());

        // A second chooser is made straight on the same activity for game 3003, which has no
        // sub-accounts, so only a toast is expected.
        new AccountChooser(a).choose("3003");
        waitUntil(() -> "该游戏没有小号".equals(ShadowToast.getTextOfLatestToast()));
    }
}
