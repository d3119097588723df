/*
 * Passes debug messages, with or without a throwable, straight to Android's debug log under the
 * caller's tag.
 */
package com.nordenor.android.sdk.util;

import android.util.Log;

/** The SDK's log. */
public final class AdClientLog {
    private AdClientLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
