/*
 * Paging runs on two flags. loadMore sets loading and calls the listener, and only onOk or onNg
 * clear it; hasMore comes from the last onOk. Each answer also stops the parent SwipeRefreshLayout
 * and sets the state text that onDraw paints at the list's centre.
 */
package cn.luhaoming.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.luhaoming.libraries.R;

/**
 * The app's paged list: a vertical list that asks its listener for the next page when scrolled to its end
 * while the last answer said there is more. An answer (onOk / onNg) ends the pull-to-refresh around it;
 * while the list is empty it shows the empty or error state in its middle.
 */
public class HMRecyclerView extends RecyclerView {

    public interface OnLoadListener {
        void onLoadMore();
    }

    private OnLoadListener listener;
    /**
     * False until the first onOk, so no page is asked for before the first answer. For example,
     * after onOk(true), a scroll to the end calls onLoadMore once, and further scrolls wait for
     * the next answer.
     */
    private boolean hasMore;
    private boolean loading;
    private String stateText;
    private final Paint statePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HMRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // Drawing is switched on here so onDraw runs and can paint the state text.
        setWillNotDraw(false);
        statePaint.setTextAlign(Paint.Align.CENTER);
        statePaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        statePaint.setColor(0xFF999999);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Fires on every scroll step at the bottom; the loading flag keeps that to one
                // request.
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    /** Asks for the next page, unless one is loading or the last answer had no more. */
    public void loadMore() {
        if (hasMore && !loading && listener != null) {
            loading = true;
            listener.onLoadMore();
        }
    }

    public void onOk(boolean hasMore, String msg) {
        answered(isEmpty() ? getContext().getString(R.string.hm_list_empty) : null);
        this.hasMore = hasMore;
    }

    public void onNg(int code, String msg) {
        // A failure leaves hasMore as it was, so a later scroll to the end asks again. While items
        // are shown, the error appears as a toast and the state text is cleared.
        answered(isEmpty() ? msg : null);
        if (!isEmpty()) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** The empty or error text shown in place of the list, null while it shows items. */
    public String getStateText() {
        return stateText;
    }

    public int firstVisiblePosition() {
        // Relies on the LinearLayoutManager set in the constructor; a different layout manager
        // would fail this cast.
        return ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Top padding in dp; the rows scroll through it. */
    public void setPaddingTop(int dp) {
        // The px value is truncated: 10 dp at density 2.75 gives 27 px.
        setPadding(getPaddingLeft(), (int) (dp * getResources().getDisplayMetrics().density), getPaddingRight(), getPaddingBottom());
        setClipToPadding(false);
    }

    private boolean isEmpty() {
        return getAdapter() == null || getAdapter().getItemCount() == 0;
    }

    private void answered(String state) {
        loading = false;
        if (getParent() instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) getParent()).setRefreshing(false);
        }
        stateText = state;
        invalidate();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (stateText != null) {
            // The y value is the text's baseline, so the text sits just above the exact middle.
            c.drawText(stateText, getWidth() / 2f, getHeight() / 2f, statePaint);
        }
    }
}
