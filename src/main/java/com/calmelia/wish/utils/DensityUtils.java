package com.calmelia.wish.utils;

import android.content.Context;

/**
 * Unit conversion for sizes given in dp.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp to pixels for the context's screen density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 is 7.5,
        // which becomes 8 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
