package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.palette (not served here), with the members the app calls. generate() sorts the
 * bitmap's pixels (scaled down to about 112x112) into colour boxes of 5 bits a channel; getMutedColor gives
 * the average colour of the box that best fits the "muted" target (saturation at most 0.4, best 0.3;
 * lightness 0.3 to 0.7, best 0.5), weighing saturation 0.24, lightness 0.52 and pixel count 0.24 as
 * Palette does, or the default when no box fits.
 */
public final class Palette {

    /** Per box: pixel count, red, green and blue sums. */
    private final Map<Integer, long[]> boxes;

    private Palette(Map<Integer, long[]> boxes) {
        this.boxes = boxes;
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    /**
     * Unlike the library, a box already picked for another target, such as a vibrant one, is not
     * excluded here.
     */
    public int getMutedColor(int defaultColor) {
        long maxCount = 1;
        for (long[] box : boxes.values()) {
            maxCount = Math.max(maxCount, box[0]);
        }
        int best = defaultColor;
        float bestScore = -1;
        float[] hsl = new float[3];
        for (long[] box : boxes.values()) {
            int color = Color.rgb((int) (box[1] / box[0]), (int) (box[2] / box[0]), (int) (box[3] / box[0]));
            ColorUtils.colorToHSL(color, hsl);
            if (hsl[1] > 0.4f || hsl[2] < 0.3f || hsl[2] > 0.7f) {
                continue;
            }
            float score = (1 - Math.abs(hsl[1] - 0.3f)) * 0.24f + (1 - Math.abs(hsl[2] - 0.5f)) * 0.52f
                    + box[0] / (float) maxCount * 0.24f;
            if (score > bestScore) {
                bestScore = score;
                best = color;
            }
        }
        return best;
    }

    public static final class Builder {
        private final Bitmap bitmap;

        Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Palette generate() {
            Bitmap b = bitmap;
            double scale = Math.sqrt(112.0 * 112 / (b.getWidth() * b.getHeight()));
            if (scale < 1) {
                b = Bitmap.createScaledBitmap(b, Math.max(1, (int) (b.getWidth() * scale)),
                        Math.max(1, (int) (b.getHeight() * scale)), false);
            }
            int[] pixels = new int[b.getWidth() * b.getHeight()];
            b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            // Unlike the library, every 5-bit box becomes a swatch: there is no median cut down to
            // 16 colours and no default filter for near-black or near-white colours.
            Map<Integer, long[]> boxes = new HashMap<>();
            for (int p : pixels) {
                if (Color.alpha(p) < 128) {
                    continue;
                }
                int r = Color.red(p), g = Color.green(p), bl = Color.blue(p);
                long[] box = boxes.computeIfAbsent((r >> 3) << 10 | (g >> 3) << 5 | bl >> 3, k -> new long[4]);
                box[0]++;
                box[1] += r;
                box[2] += g;
                box[3] += bl;
            }
            return new Palette(boxes);
        }
    }
}
