/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
 * rebuilt here: only the members FacebookNativeAdapter calls. See NativeAdBase for what it plays.
 */
package com.facebook.ads;

/** Why a load failed. */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
