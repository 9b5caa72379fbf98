/*
 * Keeps selection by changing the adapter's items in place and refreshing it after each change.
 * setSelected(true) clears every item, then selects the one at the position. In must-one mode
 * setSelected(false) is ignored. checkSelection selects the first item when none is selected.
 */
package select;

import java.util.List;

import cn.luhaoming.libraries.base.HMBaseAdapter;

/**
 * Keeps the selection of a SelectAdapter's items: one item at most is selected; in
 * SINGLE_MUST_ONE_SELECTED exactly one (the first when none is) and it cannot be unselected.
 */
public class SelectManager {

    public enum SelectMode {
        SINGLE_SELECTED, SINGLE_MUST_ONE_SELECTED
    }

    /** An item that can be selected. */
    public interface Selectable {
        boolean isSelected();

        void setSelected(boolean selected);
    }

    private final HMBaseAdapter<? extends Selectable> adapter;
    private SelectMode selectMode = SelectMode.SINGLE_SELECTED;

    public SelectManager(HMBaseAdapter<? extends Selectable> adapter) {
        this.adapter = adapter;
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        // Switching to must-one mode takes effect at once, selecting the first item if none is.
        checkSelection();
    }

    /**
     * position must be a valid index. Example: A selected, B not; setSelected(1, true) clears A
     * and selects B, then refreshes the adapter once.
     */
    public void setSelected(int position, boolean selected) {
        List<? extends Selectable> items = adapter.getItems();
        if (selected) {
            for (Selectable item : items) {
                item.setSelected(false);
            }
        } else if (selectMode == SelectMode.SINGLE_MUST_ONE_SELECTED) {
            // In must-one mode unselecting is ignored, so the current item stays selected and the
            // adapter is not refreshed.
            return;
        }
        items.get(position).setSelected(selected);
        adapter.notifyDataSetChanged();
    }

    /** Called when the items change: in must-one mode selects the first item if none is. */
    public void checkSelection() {
        List<? extends Selectable> items = adapter.getItems();
        // An empty list is skipped, so setSelected(0, true) is never called on an empty list.
        if (selectMode != SelectMode.SINGLE_MUST_ONE_SELECTED || items.isEmpty()) {
            return;
        }
        for (Selectable item : items) {
            if (item.isSelected()) {
                return;
            }
        }
        setSelected(0, true);
    }
}
