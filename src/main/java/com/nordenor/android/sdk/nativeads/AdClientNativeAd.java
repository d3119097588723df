package com.nordenor.android.sdk.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.nordenor.android.sdk.nativeads.asset.AssetType;
import com.nordenor.android.sdk.networks.adapters.facebook.FacebookNativeAdapter;

import java.util.EnumMap;
import java.util.Map;

/**
 * The native ad the SDK's user holds: it loads an ad through a network adapter and renders,
 * registers and destroys it. Results reach the user's listener; a load the adapter refuses is
 * reported there as a failure with the adapter's message.
 */
public class AdClientNativeAd {
    private final Context context;
    private final AdClientBaseRenderer renderer;
    final AbstractNativeAdListener listener;
    final AdClientMediaControllerCallback mediaControllerCallback;
    final Map<AssetType, String> textAssets = new EnumMap<>(AssetType.class);
    AbstractNativeNetworkAdapter adapter;

    /** renderer and mediaControllerCallback may be null. */
    public AdClientNativeAd(Context context, AdClientBaseRenderer renderer, AbstractNativeAdListener listener,
                            AdClientMediaControllerCallback mediaControllerCallback) {
        this.context = context;
        this.renderer = renderer;
        this.listener = listener;
        this.mediaControllerCallback = mediaControllerCallback;
    }

    public AdClientBaseRenderer getRenderer() {
        return renderer;
    }

    /** A text of the loaded ad, or null. */
    public String getTextAsset(AssetType type) {
        return textAssets.get(type);
    }

    /**
     * Loads an ad from Facebook, the network this build mediates: appKey is the placement id and
     * adUnitId the ad kind (NATIVE_AD or BANNER_NATIVE_AD).
     */
    public void load(String appKey, String adUnitId) throws Exception {
        adapter = new FacebookNativeAdapter(context, this, appKey, adUnitId);
        Runnable loading = new Runnable() {
            @Override
            public void run() {
                try {
                    adapter.load();
                } catch (Exception e) {
                    listener.onFailedToReceiveAd(AdClientNativeAd.this, e.getMessage());
                }
            }
        };
        if (adapter.loadInUiThread()) {
            new Handler(Looper.getMainLooper()).post(loading);
        } else {
            loading.run();
        }
    }

    public void renderView(View baseView) throws Exception {
        adapter.renderView(baseView);
    }

    public void registerView(View baseView) {
        adapter.registerView(baseView);
    }

    public void unregisterViews() {
        adapter.unregisterViews();
    }

    public void destroy() {
        adapter.destroy();
    }
}
