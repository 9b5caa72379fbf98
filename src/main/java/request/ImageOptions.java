package request;

/** A plain set of request options, passed to Glide's RequestBuilder.apply. */
public class ImageOptions extends BaseImageOptions<ImageOptions> {
}
