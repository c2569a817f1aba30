/*
 * Converts dp and sp to whole pixels with the display's density and scaledDensity, rounding to the
 * nearest pixel.
 */
package com.example.mylibrary.paper.utils;

import android.content.Context;

/**
 * dp、sp 与像素的换算。
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        // For example, at density 2.0, 16 dp gives 32 px, and 0.3 dp gives round(0.6) = 1.
        return Math.round(dpVal * context.getResources().getDisplayMetrics().density);
    }

    public static int sp2px(Context context, float spVal) {
        return Math.round(spVal * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
