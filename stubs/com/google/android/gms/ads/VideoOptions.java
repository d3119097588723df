/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
 * the members MainActivity1 calls. It plays the ad network plainly; see AdLoader.
 */
package com.google.android.gms.ads;

/** Video settings; the stand-in's ads have no video, so there are none to keep. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
