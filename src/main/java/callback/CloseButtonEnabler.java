/*
 * Posted as a Runnable, it makes the given close button clickable again when run; it holds the
 * dialog too, but run touches only the button.
 */
package callback;

import android.widget.ImageView;

import qm_m.qm_a.qm_b.qm_a.raffle.RaffleSuccessDialog;

/**
 * Makes the success dialog's close button clickable again after the click guard.
 */
public class CloseButtonEnabler implements Runnable {
    public final RaffleSuccessDialog dialog;
    public final ImageView button;

    public CloseButtonEnabler(RaffleSuccessDialog dialog, ImageView button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void run() {
        button.setClickable(true);
    }
}
