/*
 * Drives the home tab's index page against the server's data. Each test calls openHome, which
 * hosts MainUpHomeFragment and waits for the index rows. row() scrolls the list to a position and
 * idles so that its holder exists, and next() reads the activity that a click started. The tests
 * cover the row types, each kind of click target, served pictures, folding of the sandbox block,
 * banner recolouring, the grid's effect on tab auto-sliding, and the back-to-top state reaching
 * MainActivity's tab bar.
 */
package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.a3733.cwbgamebox.HomeTests;
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter;
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.cwbgamebox.ui.toolbox.ToolboxActivity;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;
import org.robolectric.shadows.ShadowToast;
import router.ActionRouter;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.news.NewsActivity;
import com.a3733.gamebox.widget.LottieTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferenceStore;
import app.utils.ScreenUtils;
import com.youth.banner.Banner;

@RunWith(RobolectricTestRunner.class)
public class HomeIndexTest extends HomeTests {
    private FragmentActivity activity;
    private UpIndexFragment page;

    /** The home tab, its index page loaded from the server. */
    private void openHome() {
        MainUpHomeFragment home = MainUpHomeFragment.Companion.newInstance();
        activity = host(home);
        page = home.getIndexFragment();
        // Waits only for the first rows; the full count of 7 is asserted in the first test.
        waitUntil(() -> page.adapter.getItemCount() > 0);
    }

    private View row(int position) {
        // A holder exists only for a position that has been laid out, so the scroll is followed by
        // idle before the lookup.
        page.recyclerView.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = page.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /**
     * Finds the child of the row's list whose text matches exactly. Every child is treated as a
     * TextView, and an AssertionError naming the text is thrown if none matches.
     */
    private static View entry(View row, String text) {
        LinearLayout list = row.findViewById(R.id.llList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks both the game id and the tab extra, since the grid opens the same detail screen on
     * different tabs.
     */
    private void assertGameDetail(String gameId, String tab) {
        Intent intent = next();
        assertEquals(GameDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(gameId, ((BeanGame) intent.getSerializableExtra(GameDetailActivity.EXTRA_GAME)).getId());
        assertEquals(tab, intent.getStringExtra(GameDetailActivity.EXTRA_TAB));
    }

    @Test
    public void homeShowsIndexRowsFromServer() {
        openHome();
        assertEquals(7, page.adapter.getItemCount());
        assertEquals(UpIndexItemAdapter.STYLE_BANNER, page.adapter.getItemViewType(0));
        assertEquals("最近在玩", ((TextView) row(3).findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView games = row(6).findViewById(R.id.rvGame);
        assertEquals(3, games.getAdapter().getItemCount());
    }

    @Test
    public void clickHelpersOpenTheirTargets() {
        openHome();
        // grid entries (item click): codes 1041 and 5 take the extract id
        ViewGroup grid = row(1).findViewById(R.id.gridViewPager);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(4).performClick();
        assertGameDetail("5003", "coupon");
        ((ViewGroup) grid.getChildAt(1)).getChildAt(0).performClick();
        assertGameDetail("5001", "detail");
        ((ViewGroup) grid.getChildAt(1)).getChildAt(2).performClick();
        assertEquals(ToolboxActivity.class.getName(), next().getComponent().getClassName());
        ((ViewGroup) grid.getChildAt(1)).getChildAt(3).performClick();
        assertEquals(TabZhuantiActivity.class.getName(), next().getComponent().getClassName());
        // three graph: the caller-built action
        row(2).findViewById(R.id.ivFirst).performClick();
        assertGameDetail("5005", "detail");
        row(2).findViewById(R.id.ivSecond).performClick();
        assertEquals("u208", next().getStringExtra(UpUserPageActivity.EXTRA_USER_ID));
        row(2).findViewById(R.id.ivThird).performClick();
        assertEquals("https://h5.gamebox.example/#/activity", next().getStringExtra(WebViewActivity.EXTRA_URL));
        // recent play
        entry(row(3), "剑影江湖").performClick();
        assertGameDetail("5002", "detail");
        // news: logged out, only code 17 opens; the other asks for login
        entry(row(4), "我的礼包领取记录").performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        entry(row(4), "《仙侠奇缘》今日开测").performClick();
        Intent news = next();
        // The news intent names no class, only a data URI, so it is resolved through the package
        // manager to find NewsActivity.
        assertEquals(NewsActivity.class.getName(), news.resolveActivity(activity.getPackageManager()).getClassName());
        assertTrue(news.getDataString().startsWith("gamebox://news?id=n1"));
        // games block "more" (item click on the row itself)
        row(6).findViewById(R.id.tvMore).performClick();
        assertEquals("1", next().getStringExtra("class_id"));
        // a code this version does not know
        BeanAction unknown = new BeanAction();
        unknown.setActionCode(999);
        // Routed directly rather than by a click, to show that an unknown code falls back to the
        // not-supported toast.
        ActionRouter.route(activity, unknown);
        assertEquals(activity.getString(R.string.action_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classifyEntryShowsTheCategoriesOfItsClassWithItsCategoryChosen() {
        openHome();
        ViewGroup grid = row(1).findViewById(R.id.gridViewPager);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick(); // 分类
        // Building the activity from the intent that the grid started hands it the class and
        // category chosen by the entry.
        SecondClassifyActivity classify = Robolectric.buildActivity(SecondClassifyActivity.class, next()).setup().get();
        RecyclerView games = classify.findViewById(R.id.rvGame);
        // Both conditions are needed: the list must hold its one game and the chosen category tab
        // must be showing. idle then lets the holder bind.
        waitUntil(() -> games.getAdapter().getItemCount() == 1 && "魔幻".contentEquals(((TextView) classify.findViewById(R.id.tvCate)).getText()));
        idle();
        assertEquals("魔幻大陆", ((TextView) games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerAndGameIconShowServedPictures() {
        openHome();
        // banner 1 is topic_1.png, game 5001's icon icon_1.png: each one plain colour
        List<ImageView> banners = imageViews(row(0).findViewById(R.id.banner), new ArrayList<>());
        waitUntil(() -> banners.stream().anyMatch(iv -> colour(iv) == 0xFF5B7083));
        RecyclerView games = row(6).findViewById(R.id.rvGame);
        ImageView icon = games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivIcon);
        waitUntil(() -> colour(icon) == 0xFFE07A3C);
    }

    private static List<ImageView> imageViews(View v, List<ImageView> into) {
        if (v instanceof ImageView) {
            into.add((ImageView) v);
        }
        // The loop condition rechecks instanceof, so a plain View adds itself and recurses no
        // further.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            imageViews(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    /** The colour in the middle of the picture that the view shows. */
    private static int colour(ImageView iv) {
        // A new 8x8 bitmap starts fully transparent. With no drawable the centre pixel stays 0, so
        // waitUntil keeps polling until a picture is loaded.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        if (iv.getDrawable() != null) {
            iv.getDrawable().setBounds(0, 0, 8, 8);
            iv.getDrawable().draw(new Canvas(b));
        }
        return b.getPixel(4, 4);
    }

    @Test
    public void sandboxBlockFoldsAndUnfolds() {
        openHome();
        // Row 5 is the sandbox block, with two apps in its inner list.
        View sandbox = row(5);
        View content = sandbox.findViewById(R.id.llContent);
        View fold = sandbox.findViewById(R.id.ivUnfold);
        RecyclerView apps = sandbox.findViewById(R.id.rvApp);
        assertEquals(2, apps.getAdapter().getItemCount());
        // Unfolding gives the content full height, a 10dp top margin and a visible fold icon, and
        // lets the inner list scroll on its own.
        sandbox.findViewById(R.id.tvUnfold).performClick();
        assertTrue(page.adapter.getSandBoxIsUnfold());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getLayoutParams().height);
        assertEquals(ScreenUtils.dp2px(10f), ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin);
        assertEquals(View.VISIBLE, fold.getVisibility());
        assertTrue(apps.isNestedScrollingEnabled());
        // While the block is unfolded, the outer list refuses the touch; after folding it accepts
        // it again.
        assertFalse(page.recyclerView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        fold.performClick();
        assertFalse(page.adapter.getSandBoxIsUnfold());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, content.getLayoutParams().height);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin);
        assertEquals(View.GONE, fold.getVisibility());
        assertFalse(apps.isNestedScrollingEnabled());
        assertTrue(page.recyclerView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    @Test
    public void bannerPagingRecoloursItsBlock() {
        openHome();
        View block = row(0);
        // The block's background is a plain colour that follows the banner page on screen.
        assertEquals(0xFFFF6A3D, ((ColorDrawable) block.getBackground()).getColor());
        ((Banner<?, ?>) block.findViewById(R.id.banner)).setCurrentItem(2, false);
        idle();
        assertEquals(0xFF3D7BFF, ((ColorDrawable) block.getBackground()).getColor());
    }

    @Test
    public void gridSwipeLockFlipsHomeTabAutoSliding() {
        openHome();
        ViewPager grid = row(1).findViewById(R.id.gridViewPager);
        assertTrue(PreferenceStore.getInstance().isHomeTabAutomaticSliding());
        // The auto-sliding preference is off while the grid is being dragged, and is turned back
        // on by the next page change.
        grid.beginFakeDrag();
        assertFalse(PreferenceStore.getInstance().isHomeTabAutomaticSliding());
        grid.endFakeDrag();
        grid.setCurrentItem(1, false);
        assertTrue(PreferenceStore.getInstance().isHomeTabAutomaticSliding());
    }

    @Test
    public void backToTopStateReachesMainActivity() {
        // Saved before MainActivity starts, so the activity starts with the welfare tip already
        // marked as seen.
        app.getSharedPreferences("tab_tip", 0).edit().putBoolean("welfare_tip_shown", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = ((MainUpHomeFragment) main.mTab1Fragment).getIndexFragment();
        waitUntil(() -> page.adapter.getItemCount() > 0);
        LottieTabView homeTab = main.findViewById(R.id.tab_view_main);
        // Scrolling alone does not move the list. A fixed 480x200 measure and layout applies it,
        // which puts position 6 past the first screen and turns on back-to-top in both the list
        // and the home tab.
        page.recyclerView.scrollToPosition(6);
        layoutSmall(page.recyclerView);
        assertTrue(page.recyclerView.isBackToTopVisible());
        assertTrue(homeTab.isBackUpShow());
        ((MainUpHomeFragment) main.mTab1Fragment).backToTop();
        layoutSmall(page.recyclerView);
        assertFalse(homeTab.isBackUpShow());
    }

    private static void layoutSmall(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
    }
}
