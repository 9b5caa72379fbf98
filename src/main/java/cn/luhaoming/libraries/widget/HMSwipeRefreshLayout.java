/*
 * Lets a layout whose scrolling view is not its direct child decide refreshes by that view.
 */
package cn.luhaoming.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh layout: a pull starts a refresh only while its scroll-up child is scrolled to its top. */
public class HMSwipeRefreshLayout extends SwipeRefreshLayout {

    private View scrollUpChild;

    public HMSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollUpChild(View view) {
        scrollUpChild = view;
    }

    @Override
    public boolean canChildScrollUp() {
        // true means the child can still scroll toward its top, which blocks the refresh gesture;
        // with no child set, the default check applies.
        return scrollUpChild != null ? scrollUpChild.canScrollVertically(-1) : super.canChildScrollUp();
    }
}
