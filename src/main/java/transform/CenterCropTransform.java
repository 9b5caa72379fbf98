package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's center crop. */
public class CenterCropTransform extends CenterCrop {
}
