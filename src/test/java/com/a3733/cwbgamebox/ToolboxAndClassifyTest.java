/*
 * Robolectric tests of the toolbox screen and the second-classify screen, mixing whole activities
 * fed through the server base class with adapters bound by hand. Activity tests wait for list rows
 * and then tap real views; adapter tests create and bind a view holder without a RecyclerView and
 * click it. Every row lookup idles first, so pending layout is done before a holder is asked for.
 */
package com.a3733.cwbgamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.adapter.SecondClassifyDrawRightInnerAdapter;
import com.a3733.cwbgamebox.adapter.ToolboxAdapter;
import com.a3733.cwbgamebox.adapter.ToolboxClassifyAdapter;
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll;
import com.a3733.cwbgamebox.bean.BeanToolboxCate;
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity;
import com.a3733.cwbgamebox.ui.toolbox.ToolboxActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.helper.ServerTestBase;
import app.prefs.PreferenceStore;
import cn.luhaoming.libraries.base.HMBaseAdapter;
import cn.luhaoming.libraries.base.HMBaseViewHolder;
import router.ActionRouter;

public class ToolboxAndClassifyTest extends ServerTestBase {
    // ---- toolbox

    @Test
    public void toolboxSelectsFirstCategoryAndListsItsTools() {
        ToolboxActivity a = Robolectric.buildActivity(ToolboxActivity.class).setup().get();
        RecyclerView classify = a.findViewById(R.id.rvClassify);
        RecyclerView tools = a.findViewById(R.id.rvTools);
        // Both lists fill from a server answer, so rows are read only after the tool list has
        // items.
        waitUntil(() -> tools.getAdapter().getItemCount() > 0);
        HMBaseAdapter<BeanToolboxCate> cates = (HMBaseAdapter<BeanToolboxCate>) classify.getAdapter();
        assertTrue(cates.getItem(0).isSelected());
        assertFalse(cates.getItem(1).isSelected());
        assertEquals("游戏加速器", titleOf(tools, 0));
        assertEquals("修改器大全", titleOf(tools, 1));

        // Tapping the second category moves the selection and replaces the tool list with that
        // category's tools.
        tap(row(classify, 1));
        assertTrue(cates.getItem(1).isSelected());
        assertFalse(cates.getItem(0).isSelected());
        assertEquals("截图助手", titleOf(tools, 0));
    }

    @Test
    public void pickingAnotherCategoryReselectsAndFiresOnlyOnChange() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        // The callback has to return a value; null is enough, as only the recorded positions
        // matter.
        ToolboxClassifyAdapter adapter = new ToolboxClassifyAdapter(a, p -> {
            clicks.add(p);
            return null;
        });
        adapter.addItems(new Gson().fromJson("[{\"title\":\"A\"},{\"title\":\"B\"}]",
                new TypeToken<List<BeanToolboxCate>>() {}.getType()), true);
        // Adding items selects the first one without a click, and that initial choice is not
        // reported.
        assertTrue(adapter.getItem(0).isSelected());
        bound(adapter, 0).itemView.performClick(); // already selected: nothing
        bound(adapter, 1).itemView.performClick();
        assertEquals(List.of(1), clicks);
        assertTrue(adapter.getItem(1).isSelected());
        assertFalse(adapter.getItem(0).isSelected());
        adapter.getSelectManager().setSelected(1, false); // must-one: stays selected
        assertTrue(adapter.getItem(1).isSelected());
    }

    @Test
    public void toolOpensGameDetail() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToolboxAdapter adapter = new ToolboxAdapter(a);
        BeanGame game = new BeanGame();
        game.setTitle("截图助手");
        adapter.addItems(List.of(game), true);
        // The click starts the game detail screen with the bound BeanGame as a serializable extra,
        // read back below by its title.
        bound(adapter, 0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("截图助手", ((BeanGame) next.getSerializableExtra(GameDetailActivity.EXTRA_GAME)).getTitle());
    }

    @Test
    public void homeToolboxActionOpensToolbox() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BeanAction action = new BeanAction();
        action.setActionCode(ActionRouter.TOOLBOX);
        ActionRouter.route(a, action);
        assertEquals(ToolboxActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- second classify

    @Test
    public void drawerItemsShowCheckedEnabledAndDisabled() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SecondClassifyDrawRightInnerAdapter adapter = new SecondClassifyDrawRightInnerAdapter(a);
        adapter.addItems(new Gson().fromJson("[{\"title\":\"A\",\"isChecked\":true,\"isEnable\":false},"
                + "{\"title\":\"B\"},{\"title\":\"C\",\"isEnable\":false}]",
                new TypeToken<List<BeanClassifyCateAll.CategoryItem>>() {}.getType()), true);
        // Expected per row: A is checked, so it gets the green colour and the check mark and stays
        // enabled although its isEnable is false; B has no flags and counts as enabled in
        // text_333; C is unchecked with isEnable false, so it is grey cccccc and disabled.
        int[] colors = {R.color.color_21b98a, R.color.text_333, R.color.cccccc};
        boolean[] enabled = {true, true, false};
        for (int i = 0; i < 3; i++) {
            View row = bound(adapter, i).itemView;
            assertEquals(a.getColor(colors[i]), ((TextView) row.findViewById(R.id.tvName)).getCurrentTextColor());
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.ivCheck).getVisibility());
            assertEquals(enabled[i], row.isEnabled());
        }
    }

    @Test
    public void tapOnEnabledCategoryFiltersTheList() {
        SecondClassifyActivity a = openClassify();
        RecyclerView games = a.findViewById(R.id.rvGame);
        // Opening with cate_id 26 preselects 三国 and lists its two games; the screen also leaves
        // two entries in the store's second-classify data.
        assertEquals("三国", ((TextView) a.findViewById(R.id.tvCate)).getText().toString());
        assertEquals("三国志战略版", titleOf(games, 0));
        assertEquals("卡牌三国", titleOf(games, 1));
        assertEquals(2, PreferenceStore.getInstance().getSecondClassifyData().size());

        tap(cateRow(a, 1, 0)); // 仙侠
        // Filtering reloads the list, so the test waits for the single matching game before
        // reading it.
        waitUntil(() -> games.getAdapter().getItemCount() == 1);
        assertEquals("仙剑奇缘", titleOf(games, 0));
        assertEquals("仙侠", ((TextView) a.findViewById(R.id.tvCate)).getText().toString());
        assertEquals(View.VISIBLE, cateRow(a, 1, 0).findViewById(R.id.ivCheck).getVisibility());
        assertEquals(View.GONE, cateRow(a, 1, 1).findViewById(R.id.ivCheck).getVisibility());
    }

    @Test
    public void tapOnDisabledCategoryDoesNothing() {
        SecondClassifyActivity a = openClassify();
        View magic = cateRow(a, 1, 3); // 魔幻: no game of class 1 has it
        assertFalse(magic.isEnabled());
        tap(magic);
        assertEquals("三国", ((TextView) a.findViewById(R.id.tvCate)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rvGame)).getAdapter().getItemCount());
    }

    private SecondClassifyActivity openClassify() {
        Intent intent = new Intent().putExtra("class_id", "1").putExtra("cate_id", "26");
        SecondClassifyActivity a = Robolectric.buildActivity(SecondClassifyActivity.class, intent).setup().get();
        // Waits for the two games and for group 1's drawer list with four rows; cateRows is null
        // until the drawer has that child, hence the null check.
        waitUntil(() -> ((RecyclerView) a.findViewById(R.id.rvGame)).getAdapter().getItemCount() == 2
                && cateRows(a, 1) != null && cateRows(a, 1).getChildCount() == 4);
        return a;
    }

    /** The drawer's category list of a group (its views: title, list, title, list...). */
    private static RecyclerView cateRows(SecondClassifyActivity a, int group) {
        // Titles sit at even indexes and lists at odd ones, so group 0 maps to child 1 and group 1
        // to child 3; getChildAt gives null past the end, and the cast keeps it null.
        View v = ((android.view.ViewGroup) a.findViewById(R.id.llDrawer)).getChildAt(group * 2 + 1);
        return (RecyclerView) v;
    }

    private static View cateRow(SecondClassifyActivity a, int group, int i) {
        return row(cateRows(a, group), i);
    }

    private static View row(RecyclerView rv, int i) {
        // Idling first lets pending layout run; findViewHolderForAdapterPosition gives null for a
        // row not yet laid out, and reading itemView would then throw.
        idle();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String titleOf(RecyclerView rv, int i) {
        return ((TextView) row(rv, i).findViewById(R.id.tvTitle)).getText().toString();
    }

    private static HMBaseViewHolder bound(HMBaseAdapter<?> adapter, int position) {
        // Creates a holder with a throwaway FrameLayout parent and view type 0, then binds it
        // directly, so adapters can be checked without a RecyclerView or a layout pass.
        HMBaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(adapter.activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** A finger tap: down and up on the view. */
    private static void tap(View v) {
        // Events go through dispatchTouchEvent rather than performClick, so the view's own touch
        // handling decides and a disabled row does not click; the up comes 50 ms after the down,
        // both at point (1, 1) inside the view.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }
}
