package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The disk cache policies ImageLoader names, as Glide's own strategies. */
public final class DiskCachePolicy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy RESOURCE = DiskCacheStrategy.RESOURCE;

    private DiskCachePolicy() {
    }
}
