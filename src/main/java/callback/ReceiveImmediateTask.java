/*
 * When run, it sets the dialog's prizeLayout to GONE, which frees its space as well as hiding it.
 */
package callback;

import android.view.View;

import qm_m.qm_a.qm_b.qm_a.raffle.RaffleSuccessDialog;

/**
 * Right after the prize page opens: the prize layer goes away.
 */
public class ReceiveImmediateTask implements Runnable {
    public final RaffleSuccessDialog dialog;

    public ReceiveImmediateTask(RaffleSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.prizeLayout.setVisibility(View.GONE);
    }
}
