/*
 * Adds horizontal gaps around RecyclerView items, so n items get n+1 gaps of equal width. For
 * example, 3 items with spacing 8 take 4×8=32 pixels of gaps.
 */
package com.bramerel.puzzle.edit.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Width in pixels; IconAdapter converts from dp before passing it.
     */
    final int spacing;

    SpacingDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    // Left spacing only before the first item, right spacing after every item.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Only adapter position 0 gets the leading gap; any other position, including -1, gets
        // only the right one.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition == 0) {
            rect.left = this.spacing;
        }
        rect.right = this.spacing;
    }
}
