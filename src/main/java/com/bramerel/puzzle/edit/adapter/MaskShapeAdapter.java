/*
 * Lists mask shape icons and tints them with a colour filter, using one colour for the selected
 * shape and another for the rest. Nothing is selected at first.
 */
package com.bramerel.puzzle.edit.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;
import com.bramerel.puzzle.edit.entity.StickerModel;

public final class MaskShapeAdapter extends SingleSelectAdapter<StickerModel, BaseViewHolder> {
    public MaskShapeAdapter() {
        super(R.layout.item_mask_shape, StickerModel.Companion.getMaskShapeModel());
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StickerModel stickerModel) {
        ImageView iv = baseViewHolder.getView(R.id.iv_item);
        iv.setImageResource(stickerModel.getIcon());
        // The tint is applied on every bind, so a recycled ImageView never keeps the colour of the
        // row it showed before.
        iv.setColorFilter(Color.parseColor(getItemPosition(stickerModel) == selectedPosition ? "#4E58F5" : "#989898"));
    }
}
