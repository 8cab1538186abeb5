/*
 * Shows the frame models from LightModel, using each model's check icon on the selected row and
 * its plain icon elsewhere.
 */
package com.bramerel.puzzle.edit.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;
import com.bramerel.puzzle.edit.entity.LightModel;

public final class FrameAdapter extends SingleSelectAdapter<LightModel, BaseViewHolder> {
    public FrameAdapter() {
        super(R.layout.item_frame_photo, LightModel.Companion.getFrameModel());
        // -1 matches no row, so every frame starts with its plain icon.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LightModel lightModel) {
        baseViewHolder.setImageResource(R.id.iv_item, (getItemPosition(lightModel) == selectedPosition) ? lightModel.getCheckIcon() : lightModel.getIcon());
    }
}
