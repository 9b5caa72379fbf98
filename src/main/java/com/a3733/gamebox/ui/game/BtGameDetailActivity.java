/*
 * Adds a choose-account button to the detail layout once GameDetailActivity's onPostCreate has
 * run, and a tap asks AccountChooser for the game's sub-accounts. showAccountList turns the
 * returned list into nicknames and shows them in a dialog. Because the items have no listener,
 * picking one only closes the dialog.
 */
package com.a3733.gamebox.ui.game;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;

import java.util.List;

/** The detail screen of a BT game, in its plainest form: the game detail and the user's sub-accounts of it. */
public class BtGameDetailActivity extends GameDetailActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Button btn = new Button(this);
        btn.setText(R.string.choose_xiaohao);
        // game is read at tap time, so the id comes from the bean the server fetch may have put in
        // place by then.
        btn.setOnClickListener(v -> new AccountChooser(this).choose(game.getId()));
        ((LinearLayout) findViewById(R.id.llDetail)).addView(btn);
    }

    public static void showAccountList(BtGameDetailActivity activity, List<XiaoHaoAccountBean> list) {
        String[] names = new String[list.size()];
        // An empty list gives a dialog with the title and no items.
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getNickname();
        }
        new AlertDialog.Builder(activity).setTitle(R.string.choose_xiaohao).setItems(names, null).show();
    }

    public static Context getActivityContext(BtGameDetailActivity activity) {
        return activity;
    }
}
