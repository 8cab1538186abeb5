/*
 * Pairs a normal and a selected drawable id for each mask shape or sticker type, with fixed lists
 * built afresh on every call through the shared Companion instance, so a caller can alter its list
 * without touching another's.
 */
package com.bramerel.puzzle.edit.entity;

import com.bramerel.puzzle.edit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A mask shape or sticker type: its icon, and the icon shown when it is selected.
 */
public final class StickerModel {
    public static final Companion Companion = new Companion();

    private final int icon;
    private final int checkIcon;

    public StickerModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    public int getIcon() {
        return icon;
    }

    public int getCheckIcon() {
        return checkIcon;
    }

    public static final class Companion {
        private Companion() {}

        public List<StickerModel> getMaskShapeModel() {
            List<StickerModel> list = new ArrayList<>();
            // Mask shapes use the same drawable for both states, so selection cannot show through
            // an icon swap; the adapter tests expect a colour tint for these rows instead.
            list.add(new StickerModel(R.drawable.ic_mask_circle, R.drawable.ic_mask_circle));
            list.add(new StickerModel(R.drawable.ic_mask_square, R.drawable.ic_mask_square));
            list.add(new StickerModel(R.drawable.ic_mask_triangle, R.drawable.ic_mask_triangle));
            return list;
        }

        public List<StickerModel> getStickerTypeModel() {
            List<StickerModel> list = new ArrayList<>();
            // Sticker types, like frames, each carry a distinct selected icon.
            list.add(new StickerModel(R.drawable.ic_sticker_type1, R.drawable.ic_sticker_type1_check));
            list.add(new StickerModel(R.drawable.ic_sticker_type2, R.drawable.ic_sticker_type2_check));
            list.add(new StickerModel(R.drawable.ic_sticker_type3, R.drawable.ic_sticker_type3_check));
            return list;
        }
    }
}
