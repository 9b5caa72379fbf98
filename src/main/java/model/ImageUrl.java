package model;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

/** An image URL with its request headers, loaded by Glide's own URL loader. */
public class ImageUrl extends GlideUrl {
    public ImageUrl(String url, Headers headers) {
        super(url, headers);
    }
}
