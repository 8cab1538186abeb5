/*
 * Lists camera filters for single selection, leaving out the first entry of
 * Constants.FILTER_TYPES. Each row shows the filter's icon and name, and the second image view is
 * made visible only on the selected row.
 */
package com.bramerel.puzzle.edit.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;

import java.util.Arrays;

import lib.camera.core.helper.filter.Constants;
import lib.camera.core.helper.filter.FilterUtils;
import lib.camera.core.render.effect.filter.FilterType;

public class CameraFilterAdapter extends SingleSelectAdapter<FilterType, BaseViewHolder> {

    public CameraFilterAdapter(int selectedPos) {
        // subList(1, length) drops index 0, so adapter position 0 holds FILTER_TYPES[1]. The
        // selectedPos passed in must count positions in this shortened list.
        super(R.layout.item_camera_filter, Arrays.asList(Constants.FILTER_TYPES).subList(1, Constants.FILTER_TYPES.length));
        selectedPosition = selectedPos;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterType filterType) {
        baseViewHolder.setImageResource(R.id.iv_item1, FilterUtils.getIcon(filterType));
        baseViewHolder.setText(R.id.tv_item, FilterUtils.getName(filterType));
        // This is set on every bind, so a recycled holder hides the mark again when it shows an
        // unselected row.
        baseViewHolder.setVisible(R.id.iv_item2, selectedPosition == getItemPosition(filterType));

    }

}
