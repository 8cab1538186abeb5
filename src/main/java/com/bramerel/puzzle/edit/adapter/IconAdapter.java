/*
 * Shows a list of drawable resource ids as icons. The adapter is used as a raw BaseQuickAdapter,
 * so convert receives an Object and casts it to Number.
 */
package com.bramerel.puzzle.edit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;

import java.util.List;

import lib.common.base.util.DensityUtils;

public final class IconAdapter extends BaseQuickAdapter {
    public IconAdapter(List<Integer> data) {
        super(R.layout.item_ps, data);
    }

    protected void bindIcon(BaseViewHolder baseViewHolder, int icon) {
        baseViewHolder.setImageResource(R.id.qib_item, icon);
    }

    /**
     * This uses the RecyclerView the adapter is attached to, so call it after attaching. dp is
     * converted to pixels, and each call adds one more decoration.
     */
    public final void addItemSpacing(int dp) {
        getRecyclerView().addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(getContext(), dp)));
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        bindIcon(baseViewHolder, ((Number) obj).intValue());
    }
}
