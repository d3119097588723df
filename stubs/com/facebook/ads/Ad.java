/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
 * rebuilt here: only the members FacebookNativeAdapter calls. See NativeAdBase for what it plays.
 */
package com.facebook.ads;

/** An ad of the network's. */
public interface Ad {
}
