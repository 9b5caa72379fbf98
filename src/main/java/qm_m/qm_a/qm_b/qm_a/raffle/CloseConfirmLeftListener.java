/*
 * Dismisses only the confirmation; the prize dialog stays open and the game is not notified.
 */
package qm_m.qm_a.qm_b.qm_a.raffle;

import android.content.DialogInterface;

/**
 * The close confirmation's left button: keep the prize dialog open.
 */
public class CloseConfirmLeftListener implements DialogInterface.OnClickListener {
    public final RaffleSuccessDialog dialog;

    public CloseConfirmLeftListener(RaffleSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface confirm, int which) {
        confirm.dismiss();
    }
}
