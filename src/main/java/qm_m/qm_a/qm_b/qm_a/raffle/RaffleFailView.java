/*
 * Builds a centred vertical column with the fail message, a watch-ad button and a close label. The
 * button is an image with its label centred over it in a FrameLayout. Its clicks go to
 * RaffleFailClickListener, which is given this view and the button. Close detaches the view from
 * its parent without telling the game.
 */
package qm_m.qm_a.qm_b.qm_a.raffle;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqmini.minigame.R;

import manager.RaffleManager;

/**
 * Shown when the raffle drew no prize: a watched ad buys another try.
 */
public class RaffleFailView extends LinearLayout {
    public RaffleManager.OnRaffleFailListener raffleListener;

    public RaffleFailView(Context context, RaffleManager.OnRaffleFailListener raffleListener) {
        super(context);
        this.raffleListener = raffleListener;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.mini_sdk_raffle_bg);
        // A clickable view consumes touches, so taps on the overlay's blank areas do not reach the
        // game beneath it.
        setClickable(true);

        TextView text = new TextView(context);
        text.setText(R.string.mini_sdk_game_raffle_fail);
        addView(text);

        FrameLayout buttonFrame = new FrameLayout(context);
        ImageView watchAdButton = new ImageView(context);
        watchAdButton.setImageResource(R.drawable.mini_sdk_raffle_button);
        watchAdButton.setOnClickListener(new RaffleFailClickListener(this, watchAdButton));
        buttonFrame.addView(watchAdButton);
        TextView word = new TextView(context);
        word.setText(R.string.mini_sdk_game_raffle_fail_watch_ad);
        buttonFrame.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(buttonFrame);

        TextView close = new TextView(context);
        close.setText(R.string.mini_sdk_game_raffle_close);
        // Assumes the parent is a ViewGroup, as the addContentView call in RaffleManager provides.
        close.setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
        addView(close);
    }
}
