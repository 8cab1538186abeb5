/*
 * Lists typefaces, drawing each sample in its own typeface. The selected row switches to the
 * highlighted background and white text. It is built with no data, and position 0 counts as
 * selected from the start.
 */
package com.bramerel.puzzle.edit.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;

public final class TypefaceAdapter extends SingleSelectAdapter<Typeface, BaseViewHolder> {
    public TypefaceAdapter() {
        super(R.layout.item_typeface);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Typeface typeface) {
        TextView tv = baseViewHolder.getView(R.id.tv_item);
        tv.setTypeface(typeface);

        // Black is the default and is replaced only on the selected branch. Both colour and
        // background are set on every bind, so recycled rows are reset.
        int textColor = Color.BLACK;
        if (getItemPosition(typeface) == selectedPosition) {
            tv.setBackgroundResource(R.mipmap.ic_txt_typeface_item_t);
            textColor = Color.WHITE;
        } else {
            tv.setBackgroundResource(R.mipmap.ic_txt_typeface_item);
        }
        tv.setTextColor(textColor);
    }
}
