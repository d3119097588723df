package com.mintegral.msdk.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

/** Device values. */
public final class d {
    private d() {
    }

    /** The device model. */
    public static String d() {
        return Build.MODEL;
    }

    /** The OS version. */
    public static String i() {
        return Build.VERSION.RELEASE;
    }

    /** The IMEI, or empty where the app may not read it. */
    public static String b(Context context) {
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The Android id. */
    public static String c(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The advertising id comes from Google Play services, which this build does not have. */
    public static String k() {
        return "";
    }

    /** The connected network's ConnectivityManager type, or -1 without one. */
    public static int n(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network == null || !network.isConnected() ? -1 : network.getType();
    }

    /** The name of a type from n, as the device names it, or "none". */
    public static String a(Context context, int networkType) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.getType() == networkType ? network.getTypeName() : "none";
    }

    /** The web view's user agent. */
    public static String m(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    private static NetworkInfo activeNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
