package com.mintegral.msdk.base.controller;

import android.content.Context;

/** The SDK's one controller, holding what the app gave when it initialised the SDK. */
public final class a {
    private static final a INSTANCE = new a();
    private Context context;
    private String appId;
    private String appKey;

    private a() {
    }

    public static a d() {
        return INSTANCE;
    }

    /** Initialises the SDK with the app's context and its ids. */
    public final void a(Context context, String appId, String appKey) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
    }

    public final Context i() {
        return context;
    }

    public final String l() {
        return appKey;
    }

    public final String k() {
        return appId;
    }
}
