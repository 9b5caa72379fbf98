/*
 * Holds the items in one list and leaves row creation to onCreate and binding to
 * HMBaseViewHolder.onBind, which gets only the position. The row count is exactly the item count,
 * and addItems redraws the whole list after each change.
 */
package cn.luhaoming.libraries.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's list adapter: a list of items shown by HMBaseViewHolder rows made in onCreate.
 */
public abstract class HMBaseAdapter<T> extends RecyclerView.Adapter<HMBaseViewHolder> {

    public final Activity activity;
    /**
     * Both fields hold the same activity.
     */
    public final Activity mActivity;
    public boolean showFooter = true;
    protected final List<T> items = new ArrayList<>();
    protected int lastAnimPosition = -1;

    public HMBaseAdapter(Activity activity) {
        this.activity = activity;
        this.mActivity = activity;
    }

    public abstract HMBaseViewHolder onCreate(ViewGroup parent, int viewType);

    public View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    public T getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The item shown before position, or null for the first. */
    public T getLastItem(int position) {
        return getItem(position - 1);
    }

    /** The row above the items; no list of the app sets one, so there is none. */
    public HMBaseViewHolder getHeaderViewHolder() {
        return null;
    }

    public boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    public List<T> getItems() {
        // This is the live list: direct changes to it show only after a notify call.
        return items;
    }

    /**
     * replace true with a null list empties the list; replace false with a null list only redraws
     * it.
     */
    public void addItems(List<T> list, boolean replace) {
        if (replace) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        // A full refresh rebinds every row and runs no per-item animations.
        notifyDataSetChanged();
    }

    public void setLastAnimPosition(int lastAnimPosition) {
        this.lastAnimPosition = lastAnimPosition;
    }

    public int getItemViewType(int position, T item) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item passed on is null for a position outside the list.
        return getItemViewType(position, getItem(position));
    }

    @NonNull
    @Override
    public HMBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull HMBaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // showFooter adds no row here; only the items are counted.
        return items.size();
    }
}
