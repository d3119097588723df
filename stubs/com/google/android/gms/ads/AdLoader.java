/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
 * the members MainActivity1 calls. It plays the ad network plainly; see AdLoader.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.Collections;

/**
 * loadAd answers on the main thread, as the network would: with one test ad for the listener the
 * builder holds, app-install and content ads in turn across the process, or through the
 * AdListener with ERROR_CODE_INVALID_REQUEST for an empty ad unit id and ERROR_CODE_NETWORK_ERROR
 * when the device has no connection.
 */
public class AdLoader {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final int ERROR_CODE_NETWORK_ERROR = 2;
    private static int served;

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request argument is ignored here, while the real SDK sends its targeting to the network.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int error = answer();
                if (error != 0 && builder.adListener != null) {
                    builder.adListener.onAdFailedToLoad(error);
                }
            }
        });
    }

    private int answer() {
        if (TextUtils.isEmpty(builder.adUnitId)) {
            return ERROR_CODE_INVALID_REQUEST;
        }
        ConnectivityManager connectivity = (ConnectivityManager) builder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return ERROR_CODE_NETWORK_ERROR;
        }
        // Alternating kinds by a static counter is this class's own rule; the real SDK serves
        // whatever the network returns for the unit.
        boolean appInstallTurn = served++ % 2 == 0;
        if (builder.appInstallListener != null && (appInstallTurn || builder.contentListener == null)) {
            builder.appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd(new VideoController(),
                    "Test ad: an app to install", "This test ad comes from the ad SDK stand-in.", "Install",
                    image(Color.rgb(0, 137, 123)), Collections.singletonList(image(Color.rgb(245, 176, 65))),
                    "Free", "Test store", 4.5));
        } else if (builder.contentListener != null) {
            builder.contentListener.onContentAdLoaded(new NativeContentAd(
                    "Test ad: some content", "This test ad comes from the ad SDK stand-in.", "Open",
                    "Test advertiser", Collections.singletonList(image(Color.rgb(93, 173, 226))),
                    image(Color.rgb(142, 68, 173))));
        }
        return 0;
    }

    /** A plain solid image. */
    private static NativeAd.Image image(final int color) {
        return new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(color);
            }
        };
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            this.appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            this.contentListener = listener;
            return this;
        }

        /**
         * The options are dropped here, unlike the real builder, which applies them to the ads it
         * loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
