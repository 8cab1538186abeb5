/*
 * Supplies the sticker drawable ids in a fixed order.
 */
package com.bramerel.puzzle.edit.util;

import com.bramerel.puzzle.edit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StickerRepository {

    private StickerRepository() {}

    /**
     * The sticker drawables' ids.
     */
    public static List<Integer> getStickers() {
        // Copied into an ArrayList, so each caller gets a new list it can resize.
        return new ArrayList<>(Arrays.asList(R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3));
    }
}
