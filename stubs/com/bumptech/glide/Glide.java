package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide (its library can't be built here, see README): loads a file into an image
 * view at once, on the calling thread.
 */
public final class Glide {

    private Glide() {}

    public static Glide with(Context context) {
        // The context is ignored here, unlike Glide, which ties loads to its lifecycle.
        return new Glide();
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(path);
    }
}
