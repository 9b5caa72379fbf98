/*
 * attachTo installs three hooks on the list: an offset on the first row, a scroll listener that
 * moves the header, and a layout listener that redoes the offset when the header's height changes.
 * While attached, touches on the header never reach its own children.
 */
package cn.luhaoming.libraries.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A header laid over the top of a RecyclerView (same parent, header on top) that scrolls with the list:
 * attachTo keeps the header's height free above the first row, moves the header with that row, and hands
 * drags on the header to the list.
 */
public class RecyclerViewHeader extends RelativeLayout {

    private RecyclerView recyclerView;

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTo(RecyclerView rv) {
        recyclerView = rv;
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    // The first row is pushed down by the header's current height, so it starts
                    // just below the header.
                    outRect.top = getHeight();
                }
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                View first = rv.getLayoutManager().findViewByPosition(0);
                boolean empty = rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0;
                // With a 200 px header and the first row's top at 200, the header sits at 0; after
                // a 50 px scroll the top is 150 and the header moves to -50. With the first row
                // scrolled away, the header is fully hidden at -200, and an empty list brings it
                // back to 0.
                setTranslationY(empty ? 0 : first == null ? -getHeight() : first.getTop() - getHeight());
            }
        });
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a height change needs the offset redone, since the offset equals the header's
            // height.
            if (b - t != ob - ot) {
                rv.invalidateItemDecorations();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return recyclerView != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (recyclerView == null) {
            return super.onTouchEvent(ev);
        }
        int[] at = new int[2];
        recyclerView.getLocationOnScreen(at);
        MotionEvent e = MotionEvent.obtain(ev);
        // Raw screen coordinates minus the list's screen position give the point in the list's own
        // coordinates.
        e.setLocation(ev.getRawX() - at[0], ev.getRawY() - at[1]);
        recyclerView.dispatchTouchEvent(e);
        e.recycle();
        return true;
    }
}
