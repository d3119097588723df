/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
 * the members MainActivity1 calls. It plays the ad network plainly; see AdLoader.
 */
package com.google.android.gms.ads.formats;

import java.util.List;

/** An ad for content; the image list may be empty and the logo null. */
public class NativeContentAd extends NativeAd {
    private final CharSequence advertiser;
    private final Image logo;

    public NativeContentAd(CharSequence headline, CharSequence body, CharSequence callToAction,
                           CharSequence advertiser, List<Image> images, Image logo) {
        super(headline, body, callToAction, images);
        this.advertiser = advertiser;
        this.logo = logo;
    }

    public CharSequence getAdvertiser() {
        return advertiser;
    }

    public Image getLogo() {
        return logo;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
