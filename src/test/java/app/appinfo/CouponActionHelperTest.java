/*
 * Drives CouponActionHelper.receiveCard and takeCoupon on a bare host activity against the
 * ServerTestBase server. Answers arrive asynchronously, so each test logs in with the inherited
 * login, then uses waitUntil on a dialog found by shown or on the results list before asserting.
 */
package app.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.a3733.cwbgamebox.widget.dialog.SignTaskDoneDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanAllCoupon.DataBean.BeanAllCoupon;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bus.RxBus;
import app.helper.ServerTestBase;
import app.util.GsonUtils;

public class CouponActionHelperTest extends ServerTestBase {

    private final CouponActionHelper helper = CouponActionHelper.INSTANCE;
    /**
     * Filled by the callbacks in arrival order; there is a fresh list per test, as JUnit creates a
     * new instance for each.
     */
    private final List<String> results = new ArrayList<>();
    private Activity host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static BeanCard card(String id) {
        return GsonUtils.getGson().fromJson("{\"id\":\"" + id + "\",\"game\":{\"id\":\"x\",\"title\":\"仙剑奇缘\"}}", BeanCard.class);
    }

    /**
     * Records the card's code on success and the error message on failure, so one list holds both
     * outcomes in order.
     */
    private final CouponActionHelper.CardCallback cardResult = new CouponActionHelper.CardCallback() {
        @Override
        public void onSuccess(BeanCard card, String msg) {
            results.add(card.getCardpass());
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            results.add(errMsg);
        }
    };

    private String doneCode() {
        waitUntil(() -> shown(SignTaskDoneDialog.class) != null);
        return shown(SignTaskDoneDialog.class).getBinding().tvCode.getText().toString();
    }

    private void pick(Class<? extends XiaohaoGiftSelectDialog> type, int position) {
        waitUntil(() -> shown(type) != null);
        ListView accounts = shown(type).findViewById(R.id.lvAccounts);
        // performItemClick with a null view still fires the list's item listener for that row, as
        // a tap would.
        accounts.performItemClick(null, position, 0);
    }

    @Test
    public void loggedOutUsersAreSentToLogin() {
        helper.receiveCard(host, card("801"), 1, null);
        helper.takeCoupon(host, new BeanAllCoupon(), 0, true, null);
        // Each call started one LoginActivity; getNextStartedActivity returns them in call order,
        // and no dialog was shown.
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cardWithACodeShowsTheDoneDialog() {
        login("test001", "123456");
        BeanCard card = card("801");
        // With a code already set, the done dialog shows OLD-1 instead of a code from the server.
        card.setCardpass("OLD-1");
        helper.receiveCard(host, card, 0, null);
        assertEquals("OLD-1", doneCode());
        assertEquals("仙剑奇缘", shown(SignTaskDoneDialog.class).getBinding().tvGame.getText().toString());
    }

    @Test
    public void autoSubAccountGetsACode() {
        login("test001", "123456");
        BeanCard card = card("801");
        // With 1 as the third argument no picker appears: the server's code reaches the dialog, is
        // written back into the card, and a toast confirms.
        helper.receiveCard(host, card, 1, null);
        assertEquals("XJ-8801", doneCode());
        assertEquals("XJ-8801", card.getCardpass());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenSubAccountGetsACodeAndTheDoneDialog() {
        login("test001", "123456");
        helper.receiveCard(host, card("801"), 0, cardResult);
        pick(XiaohaoGiftSelectDialog.class, 1);
        assertEquals("XJ-8801", doneCode());
        assertEquals(List.of("XJ-8801"), results);
    }

    @Test
    public void cardCodesRunOut() {
        login("test001", "123456");
        helper.receiveCard(host, card("802"), 0, cardResult);
        // Waiting keeps the switch to the second user from overlapping the first request.
        waitUntil(() -> results.size() == 1);
        login("svip002", "654321");
        helper.receiveCard(host, card("802"), 0, cardResult);
        waitUntil(() -> results.size() == 2);
        // The first user receives SG-0001, and the second user's request for the same card ends in
        // onFailure with the server's message.
        assertEquals(List.of("SG-0001", "礼包已领完"), results);
    }

    @Test
    public void noSubAccountShowsMessage() {
        login("test001", "123456");
        helper.receiveCard(host, card("803"), 0, null);
        // Card 803 leads to a toast instead of a picker; the wait polls the latest toast text.
        waitUntil(() -> "该游戏没有小号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void couponIsTakenForTheChosenSubAccountOnce() {
        login("test001", "123456");
        List<BeanAllCoupon> posted = new ArrayList<>();
        // Subscribed before the call, so the coupon posted on success is captured.
        RxBus.get().toObservable(BeanAllCoupon.class).subscribe(posted::add);
        BeanAllCoupon coupon = GsonUtils.getGson().fromJson("{\"id\":\"901\",\"title\":\"10元代金券\",\"game\":{\"id\":\"3001\"}}", BeanAllCoupon.class);
        helper.takeCoupon(host, coupon, 0, true, new CouponActionHelper.CouponCallback() {
            @Override
            public void onSuccess(BeanAllCoupon c, String msg) {
                results.add(msg);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                results.add(errMsg);
            }
        });
        pick(XiaohaoCouponSelectDialog.class, 0);
        waitUntil(() -> results.size() == 1);
        assertEquals("领取成功", results.get(0));
        // Success marks the coupon taken and posts that same object on RxBus exactly once.
        assertTrue(coupon.getTakeStatus());
        assertEquals(List.of(coupon), posted);

        XiaohaoCouponSelectDialog first = shown(XiaohaoCouponSelectDialog.class);
        helper.takeCoupon(host, coupon, 0, true, null);
        waitUntil(() -> shown(XiaohaoCouponSelectDialog.class) != first);
        // Taking an already taken coupon for the other row ends in the server's already-taken
        // toast.
        pick(XiaohaoCouponSelectDialog.class, 1);
        waitUntil(() -> "该代金券已领取".equals(ShadowToast.getTextOfLatestToast()));
    }
}
