/*
 * Layers a full-size WebView, with JavaScript enabled, under a hide label in the top-end corner.
 * The label is added second, so the FrameLayout draws it above the page. Both are exposed as final
 * fields, and no click listener is set here, so whoever holds the view wires up toggleButton.
 */
package minigame.sdk.ui.widget.raffle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qqmini.minigame.R;

/**
 * Holds the vConsole page, with a button in its corner that hides it again.
 */
public class ConsoleHostView extends FrameLayout {
    public final WebView webView;
    public final View toggleButton;

    public ConsoleHostView(Context context) {
        super(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView hide = new TextView(context);
        hide.setText(R.string.mini_sdk_vconsole_hide);
        hide.setBackgroundResource(R.drawable.mini_sdk_vconsole_button);
        addView(hide, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        toggleButton = hide;
    }
}
