package request;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/** Glide's request options, with the two extra names ImageLoader uses. */
public abstract class BaseImageOptions<T extends BaseImageOptions<T>> extends BaseRequestOptions<T> {

    public T diskCache(@NonNull DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    /** Applies the transformations in order, as {@link #transform(Transformation[])}. */
    @SafeVarargs
    public final T applyTransforms(@NonNull Transformation<Bitmap>... transformations) {
        return transform(transformations);
    }
}
