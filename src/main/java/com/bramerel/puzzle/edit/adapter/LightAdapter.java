/*
 * Lists light models with their icon as the row background. The selected row uses the check icon
 * instead and shows an extra image on top; nothing is selected at first.
 */
package com.bramerel.puzzle.edit.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;
import com.bramerel.puzzle.edit.entity.LightModel;

public final class LightAdapter extends SingleSelectAdapter<LightModel, BaseViewHolder> {
    public LightAdapter() {
        super(R.layout.item_light, LightModel.Companion.getLightModel());
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LightModel lightModel) {
        // The visibility flag is set on both branches and applied after them, so a recycled holder
        // from a selected row hides its overlay again.
        boolean visible = false;
        if (getItemPosition(lightModel) == selectedPosition) {
            baseViewHolder.setBackgroundResource(R.id.fl_item, lightModel.getCheckIcon());
            visible = true;
        } else {
            baseViewHolder.setBackgroundResource(R.id.fl_item, lightModel.getIcon());
        }
        baseViewHolder.setVisible(R.id.iv_item, visible);
    }
}
