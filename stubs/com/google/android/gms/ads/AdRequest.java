/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
 * the members MainActivity1 calls. It plays the ad network plainly; see AdLoader.
 */
package com.google.android.gms.ads;

/** A default request; the stand-in takes no targeting. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
