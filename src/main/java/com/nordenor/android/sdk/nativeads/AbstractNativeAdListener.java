package com.nordenor.android.sdk.nativeads;

/** What a native ad tells the SDK's user; the user hands one to AdClientNativeAd. */
public abstract class AbstractNativeAdListener {
    public abstract void onReceivedAd(AdClientNativeAd ad, boolean fromSupportNetwork);

    public abstract void onFailedToReceiveAd(AdClientNativeAd ad, String reason);

    public abstract void onClickedAd(AdClientNativeAd ad);

    public abstract void onShowedAd(AdClientNativeAd ad);
}
