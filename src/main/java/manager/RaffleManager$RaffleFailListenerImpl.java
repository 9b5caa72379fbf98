package manager;

/**
 * The fail view's listener; the view's click handler reaches the manager through this$0.
 */
public class RaffleManager$RaffleFailListenerImpl implements RaffleManager.OnRaffleFailListener {
    public final RaffleManager this$0;

    public RaffleManager$RaffleFailListenerImpl(RaffleManager manager) {
        this$0 = manager;
    }
}
