/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), an ad service that is not
 * rebuilt here: only the members FacebookNativeAdapter calls. See NativeAdBase for what it plays.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the network plainly: loadAd answers on the main thread with a test ad whose texts say so,
 * or with an error for an empty placement id; a registered ad logs its impression at once and
 * reports clicks on its clickable views until it is unregistered or destroyed.
 */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener listener;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(placementId)) {
                    listener.onError(NativeAdBase.this, new AdError("No placement id"));
                } else {
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    public String getAdHeadline() {
        return "Test ad";
    }

    public String getAdSocialContext() {
        return "From the Facebook stand-in";
    }

    public String getAdBodyText() {
        return "This test ad comes from the Facebook ad SDK stand-in.";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    void register(List<View> views) {
        unregisterView();
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdClicked(NativeAdBase.this);
                }
            }
        };
        for (View view : views) {
            view.setOnClickListener(click);
            clickableViews.add(view);
        }
        if (listener != null) {
            listener.onLoggingImpression(this);
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }
}
