/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
 * rebuilt here: only the members FacebookNativeAdapter calls. See NativeAdBase for what it plays.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

/** Shows an ad's icon. */
public class AdIconView extends ImageView {
    public AdIconView(Context context) {
        super(context);
    }
}
