package app.utils;

import android.view.View;
import android.view.ViewGroup;

/** Sizes of views set in code. */
public class ViewUtils {

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        lp.height = height;
        view.setLayoutParams(lp);
    }
}
