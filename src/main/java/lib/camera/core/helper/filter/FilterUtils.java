/*
 * Maps each filter type to the drawable and the display name used for it in filter lists; both
 * switches list the same four cases.
 */
package lib.camera.core.helper.filter;

import com.bramerel.puzzle.edit.R;

import lib.camera.core.render.effect.filter.FilterType;

public final class FilterUtils {

    private FilterUtils() {}

    public static int getIcon(FilterType type) {
        switch (type) {
            case BLACK_WHITE:
                return R.drawable.ic_filter_black_white;
            case RETRO:
                return R.drawable.ic_filter_retro;
            case WARM:
                return R.drawable.ic_filter_warm;
            case COOL:
                return R.drawable.ic_filter_cool;
            // NONE and any type without a case fall back here, so a filter added to the enum shows
            // this icon until it gets its own case.
            default:
                return R.drawable.ic_filter_none;
        }
    }

    public static String getName(FilterType type) {
        switch (type) {
            case BLACK_WHITE:
                return "黑白";
            case RETRO:
                return "复古";
            case WARM:
                return "暖色";
            case COOL:
                return "冷色";
            // The same fallback as getIcon, so NONE gets this name.
            default:
                return "原图";
        }
    }
}
