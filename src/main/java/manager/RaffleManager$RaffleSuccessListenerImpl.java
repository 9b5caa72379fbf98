package manager;

/**
 * The success dialog's listener; the dialog's click handlers reach the manager through this$0.
 */
public class RaffleManager$RaffleSuccessListenerImpl implements RaffleManager.OnRaffleSuccessListener {
    public final RaffleManager this$0;

    public RaffleManager$RaffleSuccessListenerImpl(RaffleManager manager) {
        this$0 = manager;
    }
}
