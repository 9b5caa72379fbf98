/*
 * Checks that the launcher supports pinned shortcuts, then builds the intent that opens the URL in
 * a web view screen. It loads the icon with Glide as a 192 by 192 bitmap. Whether the load
 * succeeds or fails, everything goes to pin, which asks the launcher to pin the shortcut and
 * toasts the title. The URL doubles as the shortcut id.
 */
package app.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.utils.ToastUtils;

/** Puts a web page on the home screen, with its icon, as a shortcut that opens it in the app. */
public class ShortcutCreator {

    /** fullScreen: the shortcut opens the page full screen (an H5 game) rather than with a title bar. */
    public static void createShortcut(Activity activity, String url, String title, String iconUrl, boolean fullScreen) {
        // Without pin support the user gets a toast and nothing else happens.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            ToastUtils.show(activity, activity.getString(R.string.shortcut_not_supported));
            return;
        }
        // fullScreen both picks the screen and switches the toolbar off: true gives
        // FullScreenWebViewActivity with EXTRA_SHOW_TOOLBAR false, false gives WebViewActivity
        // with it true.
        Intent intent = new Intent(activity, fullScreen ? FullScreenWebViewActivity.class : WebViewActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra(WebViewActivity.EXTRA_URL, url)
                .putExtra(WebViewActivity.EXTRA_SHOW_TOOLBAR, !fullScreen);
        // Glide is started on the UI thread and bound to the application context, so the load
        // follows the application's lifecycle rather than this activity's.
        activity.runOnUiThread(() -> Glide.with(activity.getApplicationContext()).asBitmap().load(iconUrl)
                .into(new CustomTarget<Bitmap>(192, 192) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap icon, @Nullable Transition<? super Bitmap> transition) {
                        pin(activity, url, title, IconCompat.createWithBitmap(icon), intent);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load still pins the shortcut, with a blank icon from resources.
                        pin(activity, url, title, IconCompat.createWithResource(activity, R.mipmap.img_loader_blank), intent);
                    }

                    // No view shows the bitmap, so a cleared load needs no action.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                }));
    }

    private static void pin(Activity activity, String url, String title, IconCompat icon, Intent intent) {
        // The URL is the shortcut id, so pinning the same URL again uses the same id.
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, url)
                .setShortLabel(title).setIcon(icon).setIntent(intent).build();
        // No callback is passed, so no word comes back on the user's choice; the toast below shows
        // regardless.
        ShortcutManagerCompat.requestPinShortcut(activity, info, null);
        ToastUtils.show(activity, activity.getString(R.string.shortcut_created, title));
    }
}
