/*
 * Works as CloseButtonEnabler does, for the fail view: when run, it only sets the stored watch-ad
 * button clickable again.
 */
package callback;

import android.widget.ImageView;

import qm_m.qm_a.qm_b.qm_a.raffle.RaffleFailView;

/**
 * Makes the fail view's watch-ad button clickable again after the click guard.
 */
public class FailButtonEnabler implements Runnable {
    public final RaffleFailView owner;
    public final ImageView button;

    public FailButtonEnabler(RaffleFailView owner, ImageView button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void run() {
        button.setClickable(true);
    }
}
