package target;

import com.bumptech.glide.request.target.Target;

/** Glide's load target. */
public interface LoadTarget<R> extends Target<R> {
}
