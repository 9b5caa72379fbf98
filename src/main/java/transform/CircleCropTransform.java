package transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Glide's circle crop. */
public class CircleCropTransform extends CircleCrop {
}
