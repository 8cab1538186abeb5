/*
 * Lists every puzzle layout from PuzzleUtils as a small preview that takes no touches, inside a
 * rounded frame. The frame's background colour marks the selected layout, and nothing is selected
 * at first.
 */
package com.bramerel.puzzle.edit.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import lib.common.base.util.DensityUtils;

public final class JigsawAdapter extends SingleSelectAdapter<PuzzleLayout, BaseViewHolder> {
    public JigsawAdapter() {
        super(R.layout.item_jigsaw_model, PuzzleUtils.getAllPuzzleLayouts());
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PuzzleLayout puzzleLayout) {
        QMUIFrameLayout root = baseViewHolder.getView(R.id.qfl_item);
        // The 5dp corner radius is converted to pixels for the current screen density.
        root.setRadius(DensityUtils.dp2px(getContext(), 5));

        // The cast needs item_puzzle in the item layout to be a SquarePuzzleView, or binding
        // throws ClassCastException.
        PuzzleView puzzleView = (SquarePuzzleView) baseViewHolder.getView(R.id.item_puzzle);
        puzzleView.setNeedDrawLine(true);
        puzzleView.setNeedDrawOuterLine(true);
        // Touch is turned off, so the preview only shows the layout's lines and does not react to
        // drags.
        puzzleView.setTouchEnable(false);
        puzzleView.setPuzzleLayout(puzzleLayout);
        // The background is repainted on every bind, so the notifyItemChanged calls in
        // setSelectedPosition are enough to move the highlight from the old row to the new one.
        root.setBackgroundColor(Color.parseColor(getItemPosition(puzzleLayout) == selectedPosition ? "#924EFD" : "#989898"));
    }
}
