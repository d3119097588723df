package com.nordenor.android.sdk.nativeads;

/** Told of a native ad's video events; the SDK's user may hand one to AdClientNativeAd. */
public interface AdClientMediaControllerCallback {
    void onVideoPlay();

    void onVideoPause();

    void onVideoCompleted();

    void onEnterFullscreen();

    void onExitFullscreen();
}
