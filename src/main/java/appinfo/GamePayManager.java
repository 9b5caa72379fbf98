/*
 * Keeps one pending game between the call to PaySdk.pay and a check with PaySdk.isPaid. pay checks
 * once straight away, and refreshPayState can be called again later until the SDK reports the game
 * paid.
 */
package appinfo;

import android.app.Activity;

import com.a3733.cwbgamebox.bean.BuyGameInfo;
import com.a3733.gamebox.bean.BeanGame;

import app.bus.RxBus;
import app.utils.ToastUtils;
import events.PayResultEvent;
import pay.sdk.PaySdk;

/**
 * Buying paid games through the pay SDK. A purchase stays pending until the SDK says it was paid;
 * then the game is unlocked for every screen (PayResultEvent).
 */
public class GamePayManager {
    private static final GamePayManager INSTANCE = new GamePayManager();

    private BeanGame pendingGame;

    public static GamePayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, BeanGame game, BuyGameInfo.PayWay payWay) {
        if (game == null || payWay == null) {
            ToastUtils.show(activity, "请选择支付方式");
            return;
        }
        // A new purchase replaces any pending one, so only the latest game is checked.
        pendingGame = game;
        PaySdk.pay(activity, game.getId(), payWay.getKey());
        refreshPayState(activity, 0);
    }

    /** Asks the pay SDK how the pending purchase went (also when the user comes back from paying). */
    public void refreshPayState(Activity activity, int type) {
        BeanGame game = pendingGame;
        // With nothing pending, as after a success, further checks do nothing and show no toast.
        if (game == null) return;
        if (PaySdk.isPaid(game.getId())) {
            // The pending game is cleared only on success; an unpaid result keeps it, so a later
            // refreshPayState checks it again.
            pendingGame = null;
            // The flag is changed on the caller's own bean, so every holder of that object sees
            // the game unlocked.
            game.setNeedPay(false);
            ToastUtils.show(activity, "购买成功");
            RxBus.getInstance().post(new PayResultEvent(game));
        } else {
            ToastUtils.show(activity, "支付未完成");
        }
    }
}
