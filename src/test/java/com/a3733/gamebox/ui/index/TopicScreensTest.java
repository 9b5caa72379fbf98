/*
 * Exercises the topic screens against the test server: the topic list opened from a home action or
 * the home tab, paging it until the server runs dry, its empty and error states, and the games
 * screen a topic opens. The games screen's header, its rows, its paging and its back press are
 * checked as well. Tests read the screens' page counters and recycler views directly and poll with
 * waitUntil, because loads finish off the main thread. A loaded first page leaves page at 2, and
 * each further page adds one.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.endpoints.ServerConfig;
import app.helper.ServerTestBase;
import cn.luhaoming.libraries.widget.HMRecyclerView;
import router.ActionRouter;
import server.GameBoxServer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopicScreensTest extends ServerTestBase {
    @After
    public void tearDown() {
        // Glide and the data-file property are process-wide, so they are reset after every test to
        // keep one test's image cache or topics file from leaking into the next.
        Glide.tearDown();
        System.clearProperty("gamebox.server.data");
    }

    /**
     * Every wait in this class goes through the inherited two-argument form with 20 as its first
     * argument.
     */
    protected static void waitUntil(BooleanSupplier done) {
        waitUntil(20, done);
    }

    /**
     * Counts adapter items, not visible views, so rows that are scrolled off or not yet laid out
     * still count.
     */
    static int count(HMRecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void homeTopicActionOpensTopicListWhichLoadsPagesUntilServerHasNoMore() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BeanAction action = new BeanAction();
        action.setActionCode(ActionRouter.ZHUANTI);
        ActionRouter.route(home, action);
        Intent intent = shadowOf(home).getNextStartedActivity();
        TabZhuantiActivity a = Robolectric.buildActivity(TabZhuantiActivity.class, intent).setup().get();
        assertEquals("游戏专题", ((androidx.appcompat.widget.Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        // The first page gives six topics and the second brings the total to eight. The third adds
        // nothing but still advances page to 4.
        waitUntil(() -> a.page == 2);
        assertEquals(6, count(a.recyclerView));
        assertFalse(a.scrollHelper.isRefreshing());
        a.recyclerView.loadMore();
        waitUntil(() -> a.page == 3);
        assertEquals(8, count(a.recyclerView));
        a.recyclerView.loadMore();
        waitUntil(() -> a.page == 4);
        assertEquals(8, count(a.recyclerView));
        // One more loadMore after an empty page must not advance the counter, and the list must
        // stay without a state message.
        a.recyclerView.loadMore();
        waitUntil(() -> true);
        assertEquals(4, a.page);
        assertNull(a.recyclerView.getStateText());
    }

    @Test
    public void emptyAnswerOrErrorShowsErrorState() throws Exception {
        // A temp file with an empty topics array becomes the server data through the system
        // property, so the server built next answers with no topics.
        File empty = File.createTempFile("topics", ".json");
        Files.write(empty.toPath(), "{\"topics\": []}".getBytes());
        System.setProperty("gamebox.server.data", empty.getPath());
        GameBoxServer emptyServer = newServer();
        TabZhuantiActivity a = Robolectric.buildActivity(TabZhuantiActivity.class).setup().get();
        waitUntil(() -> a.recyclerView.getStateText() != null);
        assertEquals("暂无数据", a.recyclerView.getStateText());
        // Stopping that server turns the next refresh into a connection failure, which must
        // replace the empty-data message with the network error text.
        emptyServer.stop();
        a.onRefresh();
        waitUntil(() -> !"暂无数据".equals(a.recyclerView.getStateText()));
        assertEquals("网络连接失败，请稍后重试", a.recyclerView.getStateText());
        // Points the app back at the inherited server, so the third refresh succeeds, clears the
        // state text and shows the usual six topics.
        ServerConfig.getInstance().setBaseUrl("http://127.0.0.1:" + server.getPort());
        a.onRefresh();
        waitUntil(() -> a.recyclerView.getStateText() == null);
        assertEquals(6, count(a.recyclerView));
    }

    /** Taps the first topic of the list; gives the games screen it opens, its first page loaded. */
    TabZhuantiGameActivity openFirstTopic() {
        TabZhuantiActivity list = Robolectric.buildActivity(TabZhuantiActivity.class).setup().get();
        // The first row exists only after the list's load has finished and been laid out, so the
        // tap waits for its view holder.
        waitUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        TabZhuantiGameActivity a = Robolectric.buildActivity(TabZhuantiGameActivity.class, intent).setup().get();
        // the platform ends the shared-element transition; the screen then loads
        a.createTransitionListener().onTransitionEnd(null);
        waitUntil(() -> a.page == 2);
        return a;
    }

    @Test
    public void topicTapOpensGamesWithHeaderFromPicture() {
        TabZhuantiGameActivity a = openFirstTopic();
        assertEquals("三国群英专题", a.tvHeaderTitle.getText().toString());
        assertEquals("排兵布阵，逐鹿中原的策略佳作", a.tvHeaderSubTitle.getText().toString());
        assertEquals("top_bg", a.ivHeaderPic.getTransitionName());
        assertEquals(View.VISIBLE, a.lineHeader.getVisibility());
        // The header colour is set once the picture has loaded, so the wait holds until the root
        // background is a ColorDrawable whose colour differs from 0xFF333333.
        waitUntil(() -> a.ivHeaderPic.getDrawable() != null && a.layoutRoot.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) a.layoutRoot.getBackground()).getColor() != 0xFF333333);
        // topic_1.png is one muted colour
        assertEquals(0xFF5B7083, ((ColorDrawable) a.layoutRoot.getBackground()).getColor());
    }

    @Test
    public void gamesPageAndLoadMoreThenTapOpensDetail() {
        TabZhuantiGameActivity a = openFirstTopic();
        assertEquals(6, count(a.recyclerView));
        a.recyclerView.loadMore();
        waitUntil(() -> a.page == 3);
        assertEquals(8, count(a.recyclerView));
        assertEquals("三国群英专题", a.tvHeaderTitle.getText().toString());
        a.recyclerView.scrollToPosition(2);
        waitUntil(() -> a.recyclerView.findViewHolderForAdapterPosition(2) != null);
        // a row shows only the size and version that its game has
        assertEquals("2KB  v1.0.3", info(a, 2));
        a.recyclerView.scrollToPosition(1);
        waitUntil(() -> a.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals("", info(a, 1));
        // Tapping the row must send that row's own game to the detail screen in the intent extra.
        a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("卡牌三国", ((BeanGame) detail.getSerializableExtra(GameDetailActivity.EXTRA_GAME)).getTitle());
    }

    static String info(TabZhuantiGameActivity a, int position) {
        return ((TextView) a.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvInfo)).getText().toString();
    }

    @Test
    public void backPressWithListScrolledDropsSharedHeader() {
        TabZhuantiGameActivity a = openFirstTopic();
        a.recyclerView.scrollToPosition(5);
        // A back press while the list is scrolled away from its top must clear the header's
        // transition name, so the header is dropped from the shared-element return, and the screen
        // still finishes.
        waitUntil(() -> a.recyclerView.firstVisiblePosition() > 0);
        a.onBackPressed();
        assertEquals("", a.ivHeaderPic.getTransitionName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeTabTopicPageListsTopicsAndLoadsNextPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainUpHomeFragment home = MainUpHomeFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The home fragment builds its index child asynchronously, so the topic tab can only be
        // clicked once that child exists.
        waitUntil(() -> home.getIndexFragment() != null);
        host.findViewById(R.id.tvTopicPage).performClick();
        waitUntil(() -> home.getTopicFragment() != null && home.getTopicFragment().page == 2);
        TabZhuantiFragment f = home.getTopicFragment();
        // Switching tabs hides the index fragment rather than removing it, while the topic
        // fragment becomes visible.
        assertTrue(f.isVisible() && home.getIndexFragment().isHidden());
        assertEquals(6, count(f.recyclerView));
        // The expected top padding is 8 dp turned to pixels and cut to an int, so at a density of
        // 2.0 it is 16.
        assertEquals((int) (8 * host.getResources().getDisplayMetrics().density), f.recyclerView.getPaddingTop());
        f.recyclerView.loadMore();
        waitUntil(() -> f.page == 3);
        assertEquals(8, count(f.recyclerView));
        assertEquals("三国群英专题", ((TextView) f.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvTitle)).getText().toString());
    }
}
