/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
 * rebuilt here: only the members FacebookNativeAdapter calls. See NativeAdBase for what it plays.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Where an ad's media plays; the stand-in's test ads have no video, so it stays empty. */
public class MediaView extends FrameLayout {
    private MediaViewListener listener;

    public MediaView(Context context) {
        super(context);
    }

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
