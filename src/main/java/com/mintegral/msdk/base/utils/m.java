package com.mintegral.msdk.base.utils;

import android.content.Context;

/** Screen sizes. */
public final class m {
    private m() {
    }

    /** Screen width in pixels. */
    public static int j(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int i(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
