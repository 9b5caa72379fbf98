/*
 * A text label that forwards each tap to its OverlayListener. A tap before setListener, or after
 * it is passed null, does nothing. Showing or hiding the console is left entirely to the listener.
 */
package minigame.sdk.ui.widget.raffle;

import android.content.Context;
import android.widget.TextView;

import com.tencent.qqmini.minigame.R;

/**
 * The floating "vConsole" button; a tap asks its listener to show or hide the console.
 */
public class OverlayPanel extends TextView {
    public interface OverlayListener {
        void onToggleRequested();
    }

    private OverlayListener listener;

    public OverlayPanel(Context context) {
        super(context);
        setText(R.string.mini_sdk_vconsole);
        setBackgroundResource(R.drawable.mini_sdk_vconsole_button);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleRequested();
            }
        });
    }

    public void setListener(OverlayListener listener) {
        this.listener = listener;
    }
}
