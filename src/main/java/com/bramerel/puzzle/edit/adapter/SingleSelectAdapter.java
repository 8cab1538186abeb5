/*
 * Base class for adapters where at most one row is selected, tracked by position in
 * selectedPosition. Subclasses set the starting value and compare against it in convert to style
 * the selected row. setSelectedPosition rebinds the old row and the new one, and selectItem turns
 * an item into its position first.
 */
package com.bramerel.puzzle.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SingleSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int selectedPosition;

    public SingleSelectAdapter(int res) {
        super(res);
    }

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public T getSelectedItem() {
        // A position outside the data, such as -1 for "none", gives null instead of throwing.
        if (selectedPosition >= 0 && selectedPosition < getDefItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean setSelectedPosition(int pos) {
        if (selectedPosition == pos)
            return false;

        // Only positions past the last item are refused. Equal positions were already rejected
        // above, so the return value tells whether anything changed.
        if (pos > getItemCount() - 1)
            return false;

        int old = selectedPosition;
        selectedPosition = pos;
        // The old row is rebound so its highlight is cleared, and the new row is rebound so it
        // draws one.
        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
        return true;
    }

    public boolean selectItem(T t) {
        // Selecting by item goes through the same checks as selecting by position.
        return setSelectedPosition(getItemPosition(t));
    }
}
