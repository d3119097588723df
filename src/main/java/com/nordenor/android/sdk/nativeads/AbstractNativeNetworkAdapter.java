/*
 * Gives each network's adapter the hooks that AdClientNativeAd calls (load, render, register,
 * unregister, pause, resume, destroy) plus access to the owning ad. Adapters write text assets
 * into the ad's map, read its media callback, and report through the listener taken from the ad at
 * construction. Two package-visible flags record whether the network showed the ad for its minimal
 * time and whether it sent impressions itself.
 */
package com.nordenor.android.sdk.nativeads;

import android.content.Context;
import android.view.View;

import com.nordenor.android.sdk.nativeads.asset.AssetType;
import com.nordenor.android.sdk.type.AdNetwork;

/** One network's side of a native ad; AdClientNativeAd drives it. */
public abstract class AbstractNativeNetworkAdapter {
    final AdNetwork adNetwork;
    private final Context context;
    private final AdClientNativeAd nativeAd;
    /**
     * Read from the ad once; the ad's listener field is final, so both always refer to the same
     * object.
     */
    protected final AbstractNativeAdListener abstractNativeAdListener;
    boolean showedMinimalTimeFromSupportNetwork;
    boolean impressionsSentBySupportNetwork;

    public AbstractNativeNetworkAdapter(AdNetwork adNetwork, Context context, AdClientNativeAd nativeAd) {
        this.adNetwork = adNetwork;
        this.context = context;
        this.nativeAd = nativeAd;
        this.abstractNativeAdListener = nativeAd.listener;
    }

    public AdClientNativeAd getNativeAd() {
        return nativeAd;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Text stored here is what AdClientNativeAd.getTextAsset returns; a second put for the same
     * type replaces the first.
     */
    protected void addTextAsset(AssetType type, String text) {
        nativeAd.textAssets.put(type, text);
    }

    protected void setShowedMinimalTimeFromSupportNetwork(boolean showed) {
        showedMinimalTimeFromSupportNetwork = showed;
    }

    protected void setImpressionsSentBySupportNetwork(boolean sent) {
        impressionsSentBySupportNetwork = sent;
    }

    protected AdClientMediaControllerCallback getNativeAdMediaControllerCallback() {
        return nativeAd.mediaControllerCallback;
    }

    protected abstract void load() throws Exception;

    protected abstract void renderView(View baseView) throws Exception;

    protected abstract void registerView(View baseView);

    protected abstract void unregisterViews();

    public abstract void destroy();

    protected abstract void pause();

    protected abstract void resume();

    /**
     * When this returns true, AdClientNativeAd posts load to the main looper; otherwise load runs
     * on the caller's thread.
     */
    protected abstract boolean loadInUiThread();

    public abstract boolean isHasOwnMediaViewLogic();

    protected abstract boolean isHasSupportNetworkPrivacyIcon();

    public abstract boolean waitForShowedMinimalTimeFromSupportNetwork();
}
