/*
 * Shows strings as buttons and marks one by setting the button view's selected state, which its
 * drawables can style. Position 0 starts out selected.
 */
package com.bramerel.puzzle.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;

import java.util.List;

public class TextButtonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition = 0;

    public TextButtonAdapter(List<String> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.btn, s);
        // The holder's current adapter position is compared with the selected index, so only one
        // button is selected at a time.
        baseViewHolder.getView(R.id.btn).setSelected(baseViewHolder.getAdapterPosition() == selectedPosition);
    }

    /**
     * Any int is stored without a range check, and the whole list is rebound, not just the old and
     * new rows.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
