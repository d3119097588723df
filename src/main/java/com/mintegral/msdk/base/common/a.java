package com.mintegral.msdk.base.common;

/** Names shared by the SDK's parts. */
public final class a {
    /** Query parameters of a campaign's notice URL that the JS page may set. */
    public static final String t = "js_type";
    public static final String u = "js_click";
    public static final String w = "js_x";
    public static final String x = "js_y";
    /** The key under which the JS page may nest its values. */
    public static final String v = "js_values";

    private a() {
    }
}
