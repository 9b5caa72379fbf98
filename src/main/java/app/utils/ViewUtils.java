/*
 * Changes a view's size or margins in pixels after inflation; each setter does nothing when the
 * view's layout params lack what it sets.
 */
package app.utils;

import android.view.View;
import android.view.ViewGroup;

/** Sizes and margins of views set in code. */
public class ViewUtils {

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view not yet added to a parent can have no params, and then the height is not set.
        if (lp == null) return;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /** Sets the top margin (px) where the view's layout params have margins. */
    public static void setTopMargin(View view, int px) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = px;
            // The params were changed in place, so a relayout must be requested to apply them.
            view.requestLayout();
        }
    }

    /** Sets the end margin (px) where the view's layout params have margins. */
    public static void setEndMargin(View view, int px) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginEnd(px);
            view.requestLayout();
        }
    }
}
