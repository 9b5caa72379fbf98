/*
 * Tests two dialogs over the activity that DownloadTestBase opens. CommentTipDialog's confirm
 * button passes 1 to its click listener, closes the dialog, and starts the download of its game
 * through to state 5. ConfirmNewDialog reports confirm as 1 and cancel as 0, and each press is
 * followed by a dismiss callback recorded as -1.
 */
package com.a3733.gamebox.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.a3733.cwbgamebox.widget.dialog.CommentTipDialog;
import com.a3733.cwbgamebox.widget.dialog.ConfirmNewDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DialogsTest extends DownloadTestBase {

    @Test
    public void commentTipConfirmRunsTheDownloadButton() throws Exception {
        BeanGame game = game("9001");
        // The screen is opened for a different game, so any task for 9001 can only come from the
        // dialog.
        open(game("9005"));
        List<Integer> clicks = new ArrayList<>();
        CommentTipDialog dialog = new CommentTipDialog(activity, game, 1, null);
        dialog.setOnClickLister(which -> { clicks.add(which); return kotlin.Unit.INSTANCE; });
        dialog.show();
        assertEquals(app.getString(R.string.you_need_to_install_the_game_first), dialog.binding.tvContent.getText().toString());
        assertEquals("下载游戏", dialog.binding.btnConfirm.getText().toString());
        dialog.binding.btnConfirm.performClick();
        assertEquals(List.of(1), clicks);
        assertFalse(dialog.isShowing());
        // State 5 is the state a finished download reaches in DownloadButtonTest, where the label
        // then reads 安装.
        waitUntil(() -> task(game) != null && task(game).getState() == 5);
    }

    @Test
    public void confirmNewAnswersConfirmOrCancel() throws Exception {
        open(game("9001"));
        List<Integer> clicks = new ArrayList<>();
        for (int button = 0; button < 2; button++) {
            ConfirmNewDialog dialog = new ConfirmNewDialog(activity, "删除这条记录？", null, "删除");
            dialog.setOnClickLister(which -> { clicks.add(which); return kotlin.Unit.INSTANCE; });
            dialog.setOnDismissClickLister(() -> { clicks.add(-1); return kotlin.Unit.INSTANCE; });
            dialog.show();
            assertEquals("取消", dialog.binding.btnCancel.getText().toString());
            assertEquals("删除", dialog.binding.btnConfirm.getText().toString());
            (button == 0 ? dialog.binding.btnConfirm : dialog.binding.btnCancel).performClick();
            assertFalse(dialog.isShowing());
        }
        // Each press is recorded before its dismiss: confirm 1, dismiss -1, cancel 0, dismiss -1.
        assertEquals(List.of(1, -1, 0, -1), clicks);
    }
}
