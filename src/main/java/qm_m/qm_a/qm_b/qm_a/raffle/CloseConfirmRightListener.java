/*
 * Closes the confirmation first, then the prize dialog, then sends "close" to the game. The game
 * is reached by casting the dialog's listener to RaffleSuccessListenerImpl. With a null listener
 * both dialogs close and the game hears nothing.
 */
package qm_m.qm_a.qm_b.qm_a.raffle;

import android.content.DialogInterface;

import manager.RaffleManager.RaffleSuccessListenerImpl;

/**
 * The close confirmation's right button: give up the prize, close the dialog and tell the game.
 */
public class CloseConfirmRightListener implements DialogInterface.OnClickListener {
    public final RaffleSuccessDialog dialog;

    public CloseConfirmRightListener(RaffleSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface confirm, int which) {
        confirm.dismiss();
        dialog.dismiss();
        if (dialog.listener != null) {
            ((RaffleSuccessListenerImpl) dialog.listener).manager.notifyGame("close");
        }
    }
}
