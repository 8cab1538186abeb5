/*
 * Lists sticker categories, showing each category's check icon on the selected row and its plain
 * icon elsewhere. Nothing is selected until a position is set.
 */
package com.bramerel.puzzle.edit.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;
import com.bramerel.puzzle.edit.entity.StickerModel;

public final class StickerTypeAdapter extends SingleSelectAdapter<StickerModel, BaseViewHolder> {
    public StickerTypeAdapter() {
        super(R.layout.item_sticker_type, StickerModel.Companion.getStickerTypeModel());
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StickerModel stickerModel) {
        // The icon is chosen on every bind, so a recycled holder always matches the current
        // selection.
        baseViewHolder.setImageResource(R.id.iv_item, getItemPosition(stickerModel) == selectedPosition ? stickerModel.getCheckIcon() : stickerModel.getIcon());
    }
}
