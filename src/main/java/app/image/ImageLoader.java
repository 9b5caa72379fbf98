/*
 * Static helpers that load images through Glide into an ImageView, a TextView's compound drawable
 * or a download target. Most string-URL entry points turn the URL into a GlideUrl through
 * toGlideUrl, toSizedUrl or buildUrlWithSuffix. Those may append an x-oss-process style suffix and
 * attach a Referer header taken from the shared static referer. They then apply RequestOptions
 * such as a disk cache policy, a placeholder, or a circle or rounded crop. Most loaders first
 * return without loading when ActivityLauncher.isDestroyed reports the activity as destroyed. The
 * static referer and useDrawable are shared by all callers and read at load time, so set them
 * before the loads that should use them.
 */
package app.image;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import cn.luhaoming.libraries.R;

import app.config.AppConfig;

import app.utils.ActivityLauncher;
import app.utils.ScreenUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.GlideUrl;

public class ImageLoader {
    public static final String TAG = ImageLoader.class.getSimpleName();
    /**
     * These values equal the size codes 1, 95 and 100 that toSizedUrl switches on, so callers can
     * pass them as its size argument.
     */
    public static final int defaultCount = 1;
    public static final int qualityLevel = 95;
    public static final int maxSize = 100;

    /**
     * All four ids resolve to the same blank mipmap, so the default placeholder, thumbnail and
     * avatar show one image.
     */
    public static final int blankResId = R.mipmap.img_loader_blank;
    public static final int placeholderResId = blankResId;
    public static final int thumbnailResId = placeholderResId;
    public static final int avatarResId = thumbnailResId;

    /**
     * Adds the small-square style suffix, which buildUrl applies only to matching URLs, then loads
     * through loadAvatar: the image is circle-cropped and shows the default user image on error.
     */
    public static void loadSmall(Context context, String url, ImageView iv) {
        loadAvatar(context, buildUrlWithSuffix(url, OssStyle.STYLE_SQUARE_SMALL), iv);
    }

    /**
     * The size argument picks a style suffix through toSizedUrl, and the blank thumbnail serves as
     * the placeholder.
     */
    public static void loadWithSize(Activity activity, @NonNull String url, int size, ImageView iv) {
        loadRequestDefault(activity, toSizedUrl(url, size), iv);
    }

    public static void loadWithSizeAndPlaceholder(Activity activity, @NonNull String url, int size, ImageView iv, int placeholderResId) {
        loadRequest(activity, toSizedUrl(url, size), iv, placeholderResId);
    }

    public static void loadActivityUrl(Activity activity, @NonNull String url, ImageView iv) {
        loadRequestDefault(activity, toGlideUrl(url), iv);
    }

    public static void loadWithPlaceholder(Activity activity, @NonNull String url, ImageView iv, int placeholderResId) {
        loadRequest(activity, toGlideUrl(url), iv, placeholderResId);
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk. A
     * placeholderId of zero or less sets no placeholder. A null glideUrl, which buildUrl returns
     * for an empty string, is still passed to Glide.
     */
    public static void loadRequest(Activity activity, GlideUrl glideUrl, ImageView imageView, int placeholderId) {
        if (ActivityLauncher.isDestroyed(activity)) return;

        RequestOptions opts = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if (placeholderId > 0) {
            opts.placeholder(placeholderId);
        }

        Glide.with(activity)
                .load(glideUrl)
                .apply(opts)
                .into(imageView);
    }

    public static void loadRequestDefault(Activity activity, GlideUrl glideUrl, ImageView imageView) {
        loadRequest(activity, glideUrl, imageView, thumbnailResId);
    }

    public static ColorDrawable placeholderDrawable;

    /**
     * Built on the first call and then reused, so every caller gets the same light-gray
     * ColorDrawable instance.
     */
    public static Drawable getPlaceholder() {
        if (placeholderDrawable == null) {
            placeholderDrawable = new ColorDrawable(Color.LTGRAY);
        }
        return placeholderDrawable;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void loadUnsupported(Context context, GlideUrl url, ImageView iv) {
    }

    /**
     * Circle-crops an in-memory Drawable; the gray oval is shown both while loading and on
     * failure.
     */
    public static void loadDrawable(Context context, Drawable drawable, ImageView iv) {
        if (context instanceof Activity && ActivityLauncher.isDestroyed((Activity) context))
            return;

        BaseRequestOptions<RequestOptions> apply = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.drawable.shape_oval_gray)
                .transform(new CircleCrop());

        Glide.with(context)
                .load(drawable)
                .apply(apply)
                .into(iv);
    }

    /**
     * Unlike loadDrawable, a failed load shows the default user image rather than the gray oval.
     */
    public static void loadAvatar(Context context, GlideUrl url, ImageView iv) {
        if (context instanceof Activity && ActivityLauncher.isDestroyed((Activity) context))
            return;
        BaseRequestOptions<RequestOptions> apply = (new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default))
                .transform(new CircleCrop());
        Glide.with(context)
                .load(url)
                .apply(apply)
                .into(iv);
    }

    public static void loadAvatarUrl(Context context, String url, ImageView iv) {
        loadAvatar(context, toGlideUrl(url), iv);
    }

    /**
     * Routes to loadCircle, not loadAvatar, so the image is circle-cropped with full disk caching
     * but gets no placeholder or error drawable.
     */
    public static void loadActivityAvatar(Activity context, String url, ImageView iv) {
        loadCircle(context, toGlideUrl(url), iv);
    }

    /**
     * Loads the raw string, so no Referer header or style suffix is added. RESOURCE caches only
     * the decoded, transformed result on disk.
     */
    public static void loadUrl(Context context, String url, ImageView iv) {
        if (context instanceof Activity && ActivityLauncher.isDestroyed((Activity) context))
            return;

        RequestOptions opts = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(url)
                .apply(opts)
                .into(iv);
    }

    public static void loadCircle(Activity context, GlideUrl url, ImageView iv) {
        if (ActivityLauncher.isDestroyed(context))
            return;

        RequestOptions opts = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop();
        Glide.with(context)
                .load(url)
                .apply(opts)
                .into(iv);
    }

    /**
     * A size of 1 makes toSizedUrl return the URL with no style suffix.
     */
    public static void loadRounded(Activity context, String url, ImageView iv, float radiusDp, int placeholderId) {
        loadRoundedWithSize(context, url, iv, radiusDp, placeholderId, 1);
    }

    public static void loadRoundedWithSize(Activity context, String url, ImageView iv, float radiusDp, int placeholderId, int size) {
        if (ActivityLauncher.isDestroyed(context))
            return;
        // For example, a URL with no query and size 100 gains the w100 style suffix, provided
        // buildUrl's marker check passes.
        GlideUrl glideUrl = toSizedUrl(url, size);

        BaseRequestOptions<RequestOptions> opts = (new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL));
        // CenterCrop runs first, so the corners are rounded on the cropped image. The radius is
        // converted from dp to pixels.
        opts.transforms(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(radiusDp)));
        if (placeholderId > 0) {
            opts.placeholder(placeholderId);
        }
        // useDrawable is the shared static flag set through setUseDrawable. It decides whether
        // Glide decodes the image to a Drawable or to a Bitmap.
        if (useDrawable) {
            Glide.with(context)
                    .asDrawable()
                    .load(glideUrl)
                    .apply(opts)
                    .into(iv);
        } else {
            // In this branch, the diskCacheStrategy call after apply replaces the ALL policy from opts
            // with RESOURCE.
            Glide.with(context)
                    .asBitmap()
                    .load(glideUrl)
                    .apply(opts)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv);
        }
    }

    /**
     * Loads a Bitmap into a CustomTarget rather than an ImageView, then sets it as the left
     * compound drawable at its intrinsic bounds. The raw string is loaded, so no Referer header is
     * sent.
     */
    public static void loadCompoundIcon(Activity context, String url, TextView tv) {
        if (ActivityLauncher.isDestroyed(context))
            return;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(thumbnailResId)
                .error(R.mipmap.img_user_default)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Passing the context's resources lets the BitmapDrawable size itself for
                        // the display density.
                        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }

                    // Nothing is removed from the TextView when Glide clears this target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Unlike the Activity-only loaders, this one tolerates a null context, and a non-Activity
     * context skips the destroyed check. A radiusDp of zero or less leaves the image uncropped,
     * and a placeholderId of zero or less sets no placeholder.
     */
    public static void loadFile(Context context, File file, ImageView iv, float radiusDp, int placeholderId) {
        if (context == null) return;
        if (context instanceof Activity && ActivityLauncher.isDestroyed((Activity) context))
            return;

        BaseRequestOptions<RequestOptions> opts = (new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL));
        if (radiusDp > 0) {
            opts.transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(radiusDp)));
        }
        if (placeholderId > 0) {
            opts.placeholder(placeholderId);
        }

        Glide.with(context)
                .load(file)
                .apply(opts)
                .into(iv);
    }

    public static void downloadFile(Context context, String url, Target<File> callback) {
        downloadUrl(context, toGlideUrl(url), callback);
    }

    /**
     * The value is used by every later buildUrlWithSuffix call, and null means no Referer header
     * is sent. Loaders that pass a raw string or a File to Glide never send it.
     */
    public static void setReferer(String referer) {
        ImageLoader.referer = referer;
    }

    public static String referer;
    public static boolean useDrawable = true;

    /**
     * load as drawable instead of bitmap
     */
    public static void setUseDrawable(boolean useDrawable) {
        ImageLoader.useDrawable = useDrawable;
    }

    /**
     * downloadOnly fetches the image into Glide's disk cache and hands the cached File to the
     * target without displaying anything. Unlike the loaders, this method does no
     * destroyed-activity check.
     */
    public static void downloadUrl(Context context, GlideUrl url, Target<File> target) {
        Glide.with(context)
                .load(url)
                .downloadOnly(target);
    }

    public static String appendJpgStyle(String url) {
        try {
            URI uri = new URI(url);
            String params = uri.getQuery();
            if (!TextUtils.isEmpty(params)) {
                params += "&" + OssStyle.PROCESS_KEY + "=" + OssStyle.STYLE_JPG;
            } else {
                params = OssStyle.PROCESS_KEY + "=" + OssStyle.STYLE_JPG;
            }
            // The five-argument constructor rebuilds the URI from its parts and quotes any
            // characters that are illegal in them.
            URI newUri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), params, uri.getFragment());
            url = newUri.toString();
        } catch (URISyntaxException e) {
        }
        return url;
    }

    /**
     * An empty url goes on to buildUrl, which returns null. A URL that already contains ? never
     * gets a suffix. Any size other than 95 or 100 is treated like 1, with no suffix.
     */
    public static GlideUrl toSizedUrl(String url, int size) {
        if (TextUtils.isEmpty(url)){
            return toGlideUrl(url);
        }
        if (url.contains("?")) return toGlideUrl(url);
        switch (size) {
            default:
            case 1:
                return toGlideUrl(url);
            case 95:
                return buildUrlWithSuffix(url, OssStyle.STYLE_Q95);
            case 100:
                return buildUrlWithSuffix(url, OssStyle.STYLE_W100);
        }
    }

    public static GlideUrl toGlideUrl(String url) {
        return buildUrlWithSuffix(url, null);
    }

    public static GlideUrl buildUrlWithSuffix(final String urlStr, String suffix) {
        return buildUrl(urlStr, suffix, referer);
    }

    /**
     * Logs a warning and returns null for a null or empty urlStr. A suffix is appended only when
     * it is non-empty, the URL contains the marker string tested below, and no x-oss-process
     * parameter is present yet. If the URL already has a query, the suffix's leading ? becomes &.
     * Example: a matching URL ending a.png?t=1, given the small-square style, ends
     * a.png?t=1&x-oss-process=style/square_small.
     */
    public static GlideUrl buildUrl(final String urlStr, String suffix, String referer) {
        if (TextUtils.isEmpty(urlStr)) {
            Log.w(TAG, "uri str is empty");
            return null;
        }
        String newUri = urlStr;
        if (!TextUtils.isEmpty(suffix)) {
            // 非本项目资源不加载后缀
            if (urlStr.contains("3733.")) {
                if (!urlStr.contains("x-oss-process")) {
                    suffix = urlStr.contains("?") ? suffix.replace("?", "&") : suffix;
                    newUri += suffix;
                }
            }
        }

        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        if (referer != null) builder.addHeader("Referer", referer);
        // The headers are fixed into this GlideUrl, so a later setReferer does not change requests
        // already built.
        GlideUrl newGlideUrl = new GlideUrl(newUri, builder.build());
        // Verbose logging happens only when AppConfig.debug is true, and it is false there.
        if (AppConfig.debug)
            Log.v(TAG, "newGlideUrl -> " + newGlideUrl);
        return newGlideUrl;
    }

    /**
     * Every STYLE_ value except STYLE_JPG already carries the ?x-oss-process= prefix, so buildUrl
     * can append it directly. STYLE_JPG is a bare value because appendJpgStyle writes the key
     * itself.
     */
    public interface OssStyle {
        String PROCESS_KEY = "x-oss-process";
        String STYLE_JPG = "style/jpg";

        String PROCESS_PREFIX = "?" + PROCESS_KEY + "=";
        String STYLE_SQUARE_SMALL = PROCESS_PREFIX + "style/square_small";
        String STYLE_SQUARE_LARGE = PROCESS_PREFIX + "style/square_large";
        String STYLE_SQUARE_MIDDLE = PROCESS_PREFIX + "style/square_middle";
        String STYLE_W100 = PROCESS_PREFIX + "style/w100";
        String STYLE_Q95 = PROCESS_PREFIX + "style/q95";
    }
}
