/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
 * rebuilt here: only the members FacebookNativeAdapter calls. See NativeAdBase for what it plays.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The network's privacy icon for an ad. */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
    }
}
