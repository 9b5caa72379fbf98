/*
 * When run, it shows the dialog's public afterReceiveLayout field, so that field must already be
 * set when the task runs.
 */
package callback;

import android.view.View;

import qm_m.qm_a.qm_b.qm_a.raffle.RaffleSuccessDialog;

/**
 * A while after the prize page opened: the after-receive layer (back to the game, again) shows.
 */
public class ReceiveDelayedTask implements Runnable {
    public final RaffleSuccessDialog dialog;

    public ReceiveDelayedTask(RaffleSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.afterReceiveLayout.setVisibility(View.VISIBLE);
    }
}
