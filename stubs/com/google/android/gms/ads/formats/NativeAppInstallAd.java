/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
 * the members MainActivity1 calls. It plays the ad network plainly; see AdLoader.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/** An ad for an app, with its store details; price, store and star rating may be null. */
public class NativeAppInstallAd extends NativeAd {
    private final VideoController videoController;
    private final Image icon;
    private final CharSequence price;
    private final CharSequence store;
    private final Double starRating;

    public NativeAppInstallAd(VideoController videoController, CharSequence headline, CharSequence body,
                              CharSequence callToAction, Image icon, List<Image> images,
                              CharSequence price, CharSequence store, Double starRating) {
        super(headline, body, callToAction, images);
        this.videoController = videoController;
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public Image getIcon() {
        return icon;
    }

    public CharSequence getPrice() {
        return price;
    }

    public CharSequence getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
