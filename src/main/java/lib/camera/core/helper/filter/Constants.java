package lib.camera.core.helper.filter;

import lib.camera.core.render.effect.filter.FilterType;

/**
 * FILTER_TYPES follows declaration order, so index 0 is NONE.
 */
public final class Constants {

    /** Every filter type, the original picture first. */
    public static final FilterType[] FILTER_TYPES = FilterType.values();

    private Constants() {}
}
