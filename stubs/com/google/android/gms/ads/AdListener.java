/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
 * the members MainActivity1 calls. It plays the ad network plainly; see AdLoader.
 */
package com.google.android.gms.ads;

/** Told when a load fails; MainActivity1 overrides onAdFailedToLoad. */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
