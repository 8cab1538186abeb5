/*
 * Lists picked media for compression. Glide loads each thumbnail from the file path, and each row
 * shows the name plus a second line with size and dimensions. The adapter is built with no list.
 */
package com.bramerel.puzzle.edit.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.doris.media.picker.model.MediaModel;
import com.bramerel.puzzle.edit.R;

public class MediaCompressAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public MediaCompressAdapter() {
        super(R.layout.item_compress);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MediaModel mediaModel) {
        ImageView img = baseViewHolder.getView(R.id.iv_item1);
        Glide.with(getContext()).load(mediaModel.getPath()).into(img);
        baseViewHolder.setText(R.id.tv_item1, mediaModel.getName());
        // The second line is the size, a full-width comma, then width*height. For example, size
        // text S with width 1080 and height 1920 gives "S，1080*1920".
        baseViewHolder.setText(R.id.tv_item2, mediaModel.getSize() + "，" + mediaModel.getWidth() + "*" + mediaModel.getHeight());
    }
}
