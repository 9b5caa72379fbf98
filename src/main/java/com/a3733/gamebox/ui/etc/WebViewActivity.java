/*
 * Hosts a WebView for the app's pages. The start methods put the URL and a toolbar flag in the
 * intent, readIntentExtras copies them into fields, and onCreate shows or hides the toolbar,
 * enables JavaScript and DOM storage, attaches WebJsBridge and loads the URL. The bridge reaches
 * back into this screen to change the status bar colour and visibility, to minimise, and to report
 * verification results. Every window change is posted through runOnUiThread. Back steps through
 * the page history before leaving, and onDestroy releases the bridge's subscriptions before
 * destroying the WebView.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.a3733.gamebox.R;

import app.endpoints.ApiEndpoints;
import app.jsbridge.MinimizeHost;
import app.jsbridge.StatusBarHost;
import app.jsbridge.WebJsBridge;
import cn.luhaoming.libraries.base.BasicActivity;

/**
 * A web page of the app: loads its URL in a WebView, whose JavaScript reaches the app through
 * WebJsBridge under the name {@link #JS_NAME}. A RESULT_OK from a screen it opened (login, a page
 * opened to refresh this one) reloads the page. A verification page (captcha) ends the screen
 * with its result: RESULT_OK and the extras "data" and "token".
 */
public class WebViewActivity extends BasicActivity implements StatusBarHost, MinimizeHost, WebJsBridge.VerifyCallback {

    /** The name the page's JavaScript calls the bridge by: window.android.goToGame(id). */
    public static final String JS_NAME = "android";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHOW_TOOLBAR = "show_toolbar";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ICON = "icon";

    /**
     * webView and bridge are set in onCreate, and onActivityResult, onBackPressed and onDestroy
     * all use them without null checks.
     */
    protected WebView webView;
    protected WebJsBridge bridge;
    protected String url;
    protected boolean showToolBar;

    public static void start(Activity activity, String url) {
        activity.startActivity(newIntent(activity, WebViewActivity.class, url, true));
    }

    public static void startNoToolBar(Activity activity, String url) {
        activity.startActivity(newIntent(activity, WebViewActivity.class, url, false));
    }

    /**
     * The caller picks requestCode. A verification page returns RESULT_OK with the data and token
     * extras under that code.
     */
    public static void startForResult(Activity activity, String url, boolean showToolBar, int requestCode) {
        activity.startActivityForResult(newIntent(activity, WebViewActivity.class, url, showToolBar), requestCode);
    }

    /** A game's rebate (fanli) activity page, for all the user's accounts or only the one that plays. */
    public static void startByGameActive(Activity activity, String gameId, boolean showToolBar, String gameName,
                                         String gameIcon, boolean allAccounts) {
        // For example, gameId 42 and allAccounts true give the base URL followed by
        // h5/rebate/gameActive?game_id=42&all_accounts=1. gameId is not URL-encoded.
        String url = ApiEndpoints.HelpWebUrls.getBaseUrl() + "h5/rebate/gameActive?game_id=" + gameId
                + "&all_accounts=" + (allAccounts ? 1 : 0);
        activity.startActivity(newIntent(activity, WebViewActivity.class, url, showToolBar)
                .putExtra(EXTRA_TITLE, gameName).putExtra(EXTRA_ICON, gameIcon));
    }

    /**
     * Every starter goes through here, so EXTRA_URL and EXTRA_SHOW_TOOLBAR are always both set.
     * Subclasses pass their own class.
     */
    protected static Intent newIntent(Activity activity, Class<?> cls, String url, boolean showToolBar) {
        return new Intent(activity, cls).putExtra(EXTRA_URL, url).putExtra(EXTRA_SHOW_TOOLBAR, showToolBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void readIntentExtras() {
        url = getIntent().getStringExtra(EXTRA_URL);
        // The default is true, so an intent without the extra shows the toolbar.
        showToolBar = getIntent().getBooleanExtra(EXTRA_SHOW_TOOLBAR, true);
    }

    @Override
    public boolean showToolbar() {
        return showToolBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This hides the layout's toolbar view itself whenever the flag is false.
        findViewById(R.id.toolbar).setVisibility(showToolBar ? View.VISIBLE : View.GONE);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A title from the caller wins. onReceivedTitle below sets the page's own title only when
        // no title extra was given.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE))) {
                    setTitle(pageTitle);
                }
            }
        });
        // The bridge is added before loadUrl because an interface added to a WebView becomes
        // visible to JavaScript only from the next page load onward.
        bridge = new WebJsBridge(this, webView);
        bridge.verifyCallback = this;
        webView.addJavascriptInterface(bridge, JS_NAME);
        webView.loadUrl(url);
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the page, whatever the requestCode was. Cancelled results leave
        // the page as it is.
        if (resultCode == RESULT_OK) {
            webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first, and only at the first page does it close the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The subscriptions are released while the WebView still exists, and both steps come
        // before super.onDestroy.
        bridge.releaseSubscriptions();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void changeStatusBarColor(final String color) {
        // JavaScript interface calls arrive on a WebView thread rather than the main thread, so
        // the window change is posted to the UI thread.
        runOnUiThread(() -> {
            try {
                // A string such as "#FF0000" gives red. An unknown string makes parseColor throw,
                // and the colour then stays as it was.
                getWindow().setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void setStatusBarVisibility(final boolean show) {
        runOnUiThread(() -> {
            if (show) {
                // Clearing FLAG_FULLSCREEN brings the status bar back, including on
                // FullScreenWebViewActivity, which set the flag in onCreate.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
    }

    /** Picture-in-picture where the device has it, else the app goes to the background. */
    @Override
    public void minimization() {
        runOnUiThread(() -> {
            // Picture-in-picture needs API 26 or later and the device feature. Without either,
            // moveTaskToBack(true) sends the whole task to the background, not just this screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            } else {
                moveTaskToBack(true);
            }
        });
    }

    @Override
    public void onVerifySuccess(String dataJson, String token) {
        // "data" carries the JSON string from the page and "token" its token. A startForResult
        // caller reads both in its onActivityResult.
        setResult(RESULT_OK, new Intent().putExtra("data", dataJson).putExtra("token", token));
        finish();
    }

    @Override
    public void onClose() {
        // This finishes without setting a result, so a startForResult caller sees RESULT_CANCELED
        // unless a result was set earlier.
        finish();
    }
}
