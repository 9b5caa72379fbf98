/*
 * Rows get only the position in onBind, and finding the data for it is left to each subclass.
 */
package cn.luhaoming.libraries.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of an HMBaseAdapter: binds the item at a position.
 */
public abstract class HMBaseViewHolder extends RecyclerView.ViewHolder {

    public HMBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position);
}
