/*
 * Tests the daily check-in screen against the test server: the cell states, claiming a gold box
 * and the dialogs this opens, the SVIP doubled reward, claim answers that must show nothing, and
 * sharing. It also checks the path from the welfare tab into the screen. open logs a user in and
 * waits for the five cells. cell forces a layout before fetching a view holder, and shown finds
 * the dialogs a claim puts up.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.welfareCenter.UpWelfareCenterFragment;

import com.a3733.cwbgamebox.adapter.ShareDialogAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.adapter.ClockInAdapter;
import com.a3733.gamebox.widget.dialog.ClockInHelpOrGoldDialog;
import com.a3733.gamebox.widget.dialog.CopyUrlDialog;
import com.a3733.gamebox.widget.dialog.GetGoldCoinsDialog;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.endpoints.ApiEndpoints;
import app.prefs.AppConfig;
import app.util.GsonUtils;

import app.helper.ServerTestBase;

public class ClockInActivityTest extends ServerTestBase {

    /**
     * Set by open for each test. Every helper below reads these two fields, so open must run
     * first.
     */
    private ClockInActivity a;
    private RecyclerView rv;

    private void open(String username, String password) {
        login(username, password);
        a = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        rv = a.findViewById(R.id.rvClockIn);
        // Five cells and a one-day streak are what the server gives for both test users; open
        // fails early if either differs.
        waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("已连续签到 1 天", ((TextView) a.findViewById(R.id.tvDays)).getText().toString());
    }

    private View cell(int position) {
        // The RecyclerView is measured and laid out at 1080 by 1920 before every lookup, so view
        // holders exist and show data that has just changed.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String reward(int position) {
        return ((TextView) cell(position).findViewById(R.id.tvReward)).getText().toString();
    }

    private ClockInHelpOrGoldDialog claimFirstCell() {
        cell(0).performClick();
        waitUntil(() -> shown(ClockInHelpOrGoldDialog.class) != null);
        return shown(ClockInHelpOrGoldDialog.class);
    }

    @Test
    public void welfareTabOpensCheckIn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpWelfareCenterFragment tab = UpWelfareCenterFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ((ViewGroup) tab.getView()).getChildAt(1).performClick();
        assertEquals(ClockInActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cellsShowTheirState() {
        open("test001", "123456");
        assertEquals("可领取", reward(0));
        assertEquals("20金币", reward(1));
        ((ClockInAdapter) rv.getAdapter()).getItem(1).setState(ClockInAdapter.STATE_GOT);
        rv.getAdapter().notifyDataSetChanged();
        assertEquals("已领取", reward(1));
    }

    @Test
    public void claimShowsGoldThenShareDialogAndMarksReceived() {
        open("test001", "123456");
        ClockInHelpOrGoldDialog help = claimFirstCell();
        GetGoldCoinsDialog gold = shown(GetGoldCoinsDialog.class);
        assertEquals("连续1天 +10", ((TextView) gold.findViewById(R.id.tvMsg)).getText().toString());
        assertEquals(View.VISIBLE, gold.findViewById(R.id.btnSvipOpen).getVisibility());
        // A normal user's claim leaves the cell claimable until the help dialog's get button is
        // pressed. Only that press marks it received.
        assertEquals(View.VISIBLE, help.findViewById(R.id.btnShare).getVisibility());
        assertEquals("可领取", reward(0));
        help.findViewById(R.id.btnGet).performClick();
        assertEquals("已领取", reward(0));
        gold.findViewById(R.id.btnSvipOpen).performClick();
        Intent svip = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), svip.getComponent().getClassName());
        assertEquals(ApiEndpoints.FloatBoxUrls.getSvipUrl(), svip.getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void svipClaimIsDoubledAndReceivedAtOnce() {
        // For the SVIP user the reward is doubled from 10 to 20, the upgrade button is hidden, and
        // the cell is marked received without a second tap.
        open("svip002", "654321");
        claimFirstCell();
        GetGoldCoinsDialog gold = shown(GetGoldCoinsDialog.class);
        assertEquals("连续1天 +20", ((TextView) gold.findViewById(R.id.tvMsg)).getText().toString());
        assertEquals(View.GONE, gold.findViewById(R.id.btnSvipOpen).getVisibility());
        assertEquals("已领取", reward(0));
    }

    @Test
    public void claimAnsweredWithoutDataOrAfterLeavingShowsNoDialog() throws Exception {
        open("test001", "123456");
        // A route that answers with no data must close the loading indicator and leave the cell
        // claimable.
        server.route(ApiEndpoints.getGoldBoxPath, c -> null);
        cell(0).performClick();
        waitForAnswer();
        assertEquals("可领取", reward(0));

        server.route(ApiEndpoints.getGoldBoxPath, c -> JsonParser.parseString("{\"need_share\":true}"));
        Thread.sleep(500); // past the cell's double-tap guard
        cell(0).performClick();
        // The activity is finished before the answer arrives, so a late reply that needs sharing
        // must not put up the help dialog.
        a.finish();
        waitForAnswer();
        assertNull(shown(ClockInHelpOrGoldDialog.class));
    }

    /** Waits until the claim's answer has closed the loading indicator. */
    private void waitForAnswer() {
        // The latest dialog is grabbed right after the tap, when it is the loading indicator, and
        // the wait ends once the answer closes it.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
    }

    @Test
    public void notYetCellTellsTheDaysInARow() {
        open("test001", "123456");
        // The fifth cell is not reachable yet, so tapping it only tells, in a toast, how many days
        // in a row are needed.
        cell(4).performClick();
        assertEquals("连续签到7天可领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheSheetOrCopiesTheLinkWhenSharingIsOff() {
        open("test001", "123456");
        ClockInHelpOrGoldDialog help = claimFirstCell();
        // With share_open on in the index extras, the share button opens a sheet whose adapter
        // carries the check-in share link.
        AppConfig.getInstance().setIndexExtra(GsonUtils.getGson().fromJson("{\"share_open\":true}", JBeanIndexExtra.DataBean.class));
        help.findViewById(R.id.btnShare).performClick();
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ShareDialogAdapter sheet = (ShareDialogAdapter) ((RecyclerView) content.getChildAt(0)).getAdapter();
        assertEquals("https://gamebox.example/share/clock_in", sheet.getShareInfo().getUrl());

        // Clearing the extras turns sharing off. The same button then copies the link to the
        // clipboard, shows the copy dialog and closes the help dialog.
        AppConfig.getInstance().setIndexExtra(null);
        help.findViewById(R.id.btnShare).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://gamebox.example/share/clock_in", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(shown(CopyUrlDialog.class));
        assertFalse(help.isShowing());
    }
}
