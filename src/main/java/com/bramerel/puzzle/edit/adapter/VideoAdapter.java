/*
 * Binds each video model's image source and title into an item_type row, from a list the caller
 * supplies.
 */
package com.bramerel.puzzle.edit.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramerel.puzzle.edit.R;
import com.bramerel.puzzle.edit.entity.VideoModel;

import java.util.List;

/**
 * Video rows load the thumbnail through Glide, with the empty-state mipmap as its placeholder.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_type, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoModel videoModel) {

        // The cast needs img in item_type to be an ImageView, and Glide.with(getContext()) ties
        // the load to the adapter's context.
        Glide.with(getContext()).load(videoModel.img).placeholder(R.mipmap.ic_empty)
            .into((ImageView) baseViewHolder.findView(R.id.img));
        baseViewHolder.setText(R.id.title, videoModel.title);
    }
}
