/*
 * An RxEvent that carries the bought BeanGame, set at construction and returned as stored by
 * getGame.
 */
package events;

import com.a3733.gamebox.bean.BeanGame;

import event.RxEvent;

/**
 * A paid game was bought.
 */
public class PayResultEvent extends RxEvent {
    private final BeanGame game;

    public PayResultEvent(BeanGame game) {
        this.game = game;
    }

    public BeanGame getGame() {
        return game;
    }
}
