package target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ResourceTransition;

/**
 * Glide's custom target at the resource's own size. A subclass handles only the loaded resource;
 * clearing holds nothing to release.
 */
public abstract class ResourceTarget<R> extends CustomTarget<R> implements LoadTarget<R> {

    public abstract void onResourceReady(@NonNull R resource, @Nullable ResourceTransition<? super R> transition);

    @Override
    public final void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
        onResourceReady(resource, transition == null ? null : (ResourceTransition<R>) transition::transition);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
