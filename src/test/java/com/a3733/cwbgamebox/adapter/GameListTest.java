/*
 * Tests UpGameListAdapter against the first page of the rank list that GameApi returns. The setup
 * fetches that page, waits for it, and loads it into a new adapter that every test binds rows
 * from. row() sets the adapter's style type before it creates and binds a holder, so each row
 * shows the type that was passed, not the one used before. RxJava's computation scheduler is
 * replaced by a TestScheduler, which tap() moves forward one second before each click. The handler
 * is reset after each test. The last test hosts whole tab fragments and waits for their adapters
 * to fill.
 */
package com.a3733.cwbgamebox.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.HomeTests;
import com.a3733.cwbgamebox.ui.base.GameListTabFragment;
import com.a3733.cwbgamebox.ui.gameLibrary.MainUpGameLibraryFragment;
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.cwbgamebox.ui.rank.MainUpHomeRankFragment;
import com.a3733.cwbgamebox.ui.welfareCenter.UpWelfareCenterFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.endpoints.GameApi;
import app.util.GsonUtils;
import cloudgame.host.CloudGameHost;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class GameListTest extends HomeTests {
    /**
     * Virtual time for every computation-scheduler user. It only moves when tap() advances it, so
     * taps are never spaced by real time.
     */
    private final TestScheduler clock = new TestScheduler();
    private FragmentActivity activity;
    private UpGameListAdapter adapter;
    private ViewGroup parent;

    /** The first rank page (most played first) in an adapter. */
    @Before
    public void loadRank() {
        // Installed before anything else runs, so every request for the computation scheduler
        // during setup and the test gets this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        parent = new FrameLayout(activity);
        Got<JBeanGameList> rank = new Got<>();
        // The callback fills rank.bean asynchronously, so the adapter is built only after
        // waitUntil sees the page arrive.
        GameApi.getInstance().getUpRankList(1, activity, rank);
        waitUntil(() -> rank.bean != null);
        adapter = new UpGameListAdapter(activity);
        // Later in the tests, addItems with false appends one game after these, reached at
        // getItemCount() - 1.
        adapter.addItems(rank.bean.getData(), true);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /**
     * The view type is read after setType, so the created layout and the binding both follow the
     * requested style, even when the same position was bound in another style before.
     */
    private View row(int type, int position) {
        adapter.setType(type);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        // The cast is needed because onBindViewHolder takes the library's HMBaseViewHolder, not
        // the plain RecyclerView type.
        adapter.onBindViewHolder((cn.luhaoming.libraries.base.HMBaseViewHolder) holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the click started no activity; callers use this to prove that a tap did
     * nothing.
     */
    private Intent tap(View v) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        v.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowStyleBindsItsGameAndOpensDetail() {
        // Every style from 0 to 10 must show the same game at position 4 and open
        // GameDetailActivity with that game's id.
        for (int type = 0; type <= 10; type++) {
            View row = row(type, 4);
            BeanGame game = adapter.getItem(4);
            assertEquals("海岛物语", text(row, R.id.tvName));
            Intent detail = tap(row);
            assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(game.getId(), ((BeanGame) detail.getSerializableExtra(GameDetailActivity.EXTRA_GAME)).getId());
        }
        // rank: medals for the top three, numbers below; the discount tag; plays
        View first = row(1, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivNumber).getVisibility());
        assertEquals("0.1折", text(((ViewGroup) first.findViewById(R.id.layoutTag)), 0));
        assertEquals("8750人在玩", text(first, R.id.tvPlays));
        // The time and server text holds two parts joined by three spaces; index 1 is the server
        // part.
        assertEquals("双线1服", text(first, R.id.tvTimeServer).split(" {3}")[1]);
        View fourth = row(1, 3);
        // Positions past the medals show position + 1 as text: position 3 gives "4", and the medal
        // image is gone.
        assertEquals("4", text(fourth, R.id.tvNumber));
        assertEquals(View.GONE, fourth.findViewById(R.id.ivNumber).getVisibility());
        // UP resource rows: the uploader, its page on tap; details: version and date
        View res = row(3, 4);
        assertEquals("UP主：游戏搬运工", text(res, R.id.tvUp));
        // Tapping only the uploader area starts UpUserPageActivity for that uploader, not the game
        // detail.
        assertEquals("u208", tap(res.findViewById(R.id.llUser)).getStringExtra(UpUserPageActivity.EXTRA_USER_ID));
        assertEquals("更新时间：2026-01-08", text(row(4, 4), R.id.tvDate));
        // 0-yuan welfare row: the brief; a subtitle replaces the name with the main title
        assertEquals("上线送VIP10", text(row(6, 4), R.id.tvBriefContent));
        // The game at position 9 has a subtitle, so the name view shows its main title and the
        // subtitle view shows the rest.
        assertEquals("三国策略", text(row(0, 9), R.id.tvName));
        assertEquals("国战版", text(row(0, 9), R.id.tv_sub_title));
        // a row that showed a reservable game's subscribers shows size and plays again for the next game
        adapter.addItems(List.of(GsonUtils.getGson().fromJson("{\"state\":\"2\",\"subscribeNum\":321}", BeanGame.class)), false);
        // One holder is bound twice: first to the reservable game, then back to position 0. This
        // proves that rebinding restores size and plays instead of leaving them hidden.
        cn.luhaoming.libraries.base.HMBaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, adapter.getItemCount() - 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tvSize).getVisibility());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvSize).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvPlays).getVisibility());
    }

    /**
     * Overload for tag rows: reads the text of the child at an index instead of looking it up by
     * id.
     */
    private static String text(ViewGroup tags, int index) {
        return ((TextView) tags.getChildAt(index)).getText().toString();
    }

    @Test
    public void cloudGameLaunchAndRemoveAskLoggedOutUsersToLogIn() {
        List<String> removed = new ArrayList<>();
        // Puts the adapter into its cloud-record mode, which style 11 rows use for launch and
        // remove controls.
        adapter.setCloudRecordList(true);
        // Records "id@position" for each removal. It returns null because the listener is a Kotlin
        // function that returns a value.
        adapter.setOnItemRemove((game, position) -> {
            removed.add(game.getId() + "@" + position);
            return null;
        });
        View row = row(11, 0);
        // While logged out, both the remove control and the row open LoginActivity, and the remove
        // listener is never called.
        assertEquals(LoginActivity.class.getName(), tap(row.findViewById(R.id.tvRemove)).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(row).getComponent().getClassName());
        assertTrue(removed.isEmpty());

        login("test001", "123456", false);
        // Once logged in, a launch starts no activity and shows the no-machine toast instead.
        assertNull(tap(row));
        assertEquals(CloudGameHost.NO_MACHINE, ShadowToast.getTextOfLatestToast());
        // Logged in, remove now reaches the listener exactly once.
        tap(row.findViewById(R.id.tvRemove));
        assertEquals(1, removed.size());
    }

    /**
     * Hosts the fragment, then waits for an exact item count, so a test can tell a first page from
     * a later one.
     */
    private <F extends GameListTabFragment> F tab(F fragment, int count) {
        host(fragment);
        waitUntil(() -> fragment.adapter.getItemCount() == count);
        return fragment;
    }

    @Test
    public void rankLibraryAndWelfareTabsListGames() {
        MainUpHomeRankFragment rank = tab(MainUpHomeRankFragment.Companion.newInstance(), 10);
        assertEquals("末日求生", rank.adapter.getItem(0).getTitle());
        // Loading more appends the next page: the count goes from 10 to 20.
        rank.loadMore();
        waitUntil(() -> rank.adapter.getItemCount() == 20);
        assertEquals("演示游戏", tab(MainUpGameLibraryFragment.Companion.newInstance(), 10).adapter.getItem(0).getTitle());
        UpWelfareCenterFragment welfare = tab(UpWelfareCenterFragment.Companion.newInstance(), 6);
        // Welfare rows use view type 6, the same style whose brief text the row test checks.
        assertEquals(6, welfare.adapter.getItemViewType(0));
    }
}
