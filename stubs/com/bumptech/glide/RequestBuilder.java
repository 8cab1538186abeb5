package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Stand-in for Glide's request (see Glide): decodes the file, or shows the placeholder when it
 * can't be decoded.
 */
public class RequestBuilder {

    private final String path;
    private int placeholder;

    RequestBuilder(String path) {
        this.path = path;
    }

    public RequestBuilder placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * This decodes at once on the calling thread, unlike Glide, which decodes in the background.
     */
    public void into(ImageView view) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
    }
}
