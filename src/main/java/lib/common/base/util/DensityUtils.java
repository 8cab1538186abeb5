/*
 * Converts density-independent pixels to pixels by the screen density, rounding to the nearest
 * whole pixel.
 */
package lib.common.base.util;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {}

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
