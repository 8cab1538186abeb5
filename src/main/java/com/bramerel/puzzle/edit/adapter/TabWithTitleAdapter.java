/*
 * Binds each tab model's image resource, title and second title into an item_tab row, from a list
 * the caller supplies. It keeps no selection.
 */
package com.bramerel.puzzle.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;
import com.bramerel.puzzle.edit.entity.TabModel;

import java.util.List;

public class TabWithTitleAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {

    public TabWithTitleAdapter(List<TabModel> data) {
        super(R.layout.item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TabModel tabModel) {
        baseViewHolder.setImageResource(R.id.img, tabModel.img);
        baseViewHolder.setText(R.id.title, tabModel.title);
        // title2 is written on every bind, so a recycled row never shows the previous model's
        // second title.
        baseViewHolder.setText(R.id.title2, tabModel.title2);
    }
}
