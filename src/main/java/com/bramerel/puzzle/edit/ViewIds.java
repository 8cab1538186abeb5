/*
 * Gathers the adjust screen's view ids as constants that mirror the generated R.id values, so
 * lookups go through one place; the private constructor stops the class being instantiated.
 */
package com.bramerel.puzzle.edit;

/**
 * Ids of the views that the adjust screen looks up.
 */
public final class ViewIds {
    public static final int top_bar = R.id.top_bar;
    public static final int first_container = R.id.first_container;
    public static final int second_container = R.id.second_container;
    public static final int fl_picture = R.id.fl_picture;
    public static final int magic_image = R.id.magic_image;
    public static final int rg_adjust = R.id.rg_adjust;
    public static final int two_line_seek_bar = R.id.two_line_seek_bar;
    public static final int tv_adjust = R.id.tv_adjust;

    private ViewIds() {}
}
