/*
 * Pairs a normal and a selected drawable id for each frame or light background, and supplies fixed
 * lists of them through one shared Companion instance. Each getter builds a new list on every
 * call, so a caller may change its list without affecting any other.
 */
package com.bramerel.puzzle.edit.entity;

import com.bramerel.puzzle.edit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame or light background: its icon, and the icon shown when it is selected.
 */
public final class LightModel {
    /**
     * The single instance through which callers reach the list factories, as in
     * LightModel.Companion.getFrameModel().
     */
    public static final Companion Companion = new Companion();

    private final int icon;
    private final int checkIcon;

    public LightModel(int icon, int checkIcon) {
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

        public List<LightModel> getFrameModel() {
            List<LightModel> list = new ArrayList<>();
            list.add(new LightModel(R.drawable.ic_frame1, R.drawable.ic_frame1_check));
            list.add(new LightModel(R.drawable.ic_frame2, R.drawable.ic_frame2_check));
            list.add(new LightModel(R.drawable.ic_frame3, R.drawable.ic_frame3_check));
            return list;
        }

        public List<LightModel> getLightModel() {
            List<LightModel> list = new ArrayList<>();
            // All three light entries share one selected icon, while each frame has its own.
            list.add(new LightModel(R.drawable.ic_light1, R.drawable.ic_light_check));
            list.add(new LightModel(R.drawable.ic_light2, R.drawable.ic_light_check));
            list.add(new LightModel(R.drawable.ic_light3, R.drawable.ic_light_check));
            return list;
        }
    }
}
