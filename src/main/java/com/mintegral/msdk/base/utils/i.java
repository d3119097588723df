/*
 * Sends error messages with their throwable's stack trace to Android's error log.
 */
package com.mintegral.msdk.base.utils;

import android.util.Log;

/** The SDK's log. */
public final class i {
    private i() {
    }

    public static void c(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
