package com.mintegral.msdk.base.controller.authoritycontroller;

import android.content.Context;

/**
 * Whether the user allows the SDK each group of data: allowed unless the group is turned off
 * (false) in the SharedPreferences named PREFERENCES.
 */
public final class a {
    public static final String PREFERENCES = "msdk_authority";
    private static final a INSTANCE = new a();

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    public boolean a(String group) {
        return com.mintegral.msdk.base.controller.a.d().i()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(group, true);
    }
}
