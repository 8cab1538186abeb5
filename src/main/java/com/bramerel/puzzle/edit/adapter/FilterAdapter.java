/*
 * Lists every filter type, including the first one that CameraFilterAdapter leaves out, with its
 * icon and name. The selection starts on position 0 and shows only through the name's text colour.
 */
package com.bramerel.puzzle.edit.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;

import java.util.ArrayList;
import java.util.Arrays;

import lib.camera.core.helper.filter.Constants;
import lib.camera.core.helper.filter.FilterUtils;
import lib.camera.core.render.effect.filter.FilterType;

public final class FilterAdapter extends SingleSelectAdapter<FilterType, BaseViewHolder> {
    public FilterAdapter() {
        // The new ArrayList makes the adapter's data a resizable list instead of the fixed-size
        // view that Arrays.asList returns.
        super(R.layout.item_filter, new ArrayList<>(Arrays.asList(Constants.FILTER_TYPES)));
        // Position 0 is FILTER_TYPES[0], so one filter is already selected before any user choice.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterType filterType) {
        baseViewHolder.setImageResource(R.id.iv_item, FilterUtils.getIcon(filterType));
        baseViewHolder.setText(R.id.tv_item, FilterUtils.getName(filterType));
        // The selected filter's name is drawn in white.
        baseViewHolder.setTextColor(R.id.tv_item, (getItemPosition(filterType) == selectedPosition) ? Color.WHITE : Color.BLACK);
    }
}
