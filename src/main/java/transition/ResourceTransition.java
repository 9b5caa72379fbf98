package transition;

import com.bumptech.glide.request.transition.Transition;

/** Glide's transition of a loaded resource into its target. */
public interface ResourceTransition<R> extends Transition<R> {
}
