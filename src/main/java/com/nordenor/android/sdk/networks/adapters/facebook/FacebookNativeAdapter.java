/*
 * Connects Facebook Audience Network native ads to the SDK's native ad model. load() first checks
 * that the renderer's bound views suit the chosen ad type. It then builds a NativeAd or
 * NativeBannerAd, forwards that ad's callbacks to abstractNativeAdListener, and copies its text
 * into assets once it loads. renderView places Facebook's icon, AdChoices and media views inside
 * the SDK's wrapper views and caches the icon and media views, which registerView later passes to
 * registerViewForInteraction. destroy releases the Facebook ad; after that renderView throws,
 * while registerView and unregisterViews do nothing.
 */
package com.nordenor.android.sdk.networks.adapters.facebook;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nordenor.android.sdk.nativeads.AbstractNativeNetworkAdapter;
import com.nordenor.android.sdk.nativeads.AdClientBaseRenderer;
import com.nordenor.android.sdk.nativeads.AdClientMediaControllerCallback;
import com.nordenor.android.sdk.nativeads.AdClientNativeAd;
import com.nordenor.android.sdk.nativeads.AdClientNativeAdBinder;
import com.nordenor.android.sdk.nativeads.ThirdPartyMediaView;
import com.nordenor.android.sdk.nativeads.asset.AssetType;
import com.nordenor.android.sdk.nativeads.view.AdClientIconView;
import com.nordenor.android.sdk.nativeads.view.AdClientMediaView;
import com.nordenor.android.sdk.type.AdNetwork;
import com.nordenor.android.sdk.util.AdClientLog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.List;

public class FacebookNativeAdapter extends AbstractNativeNetworkAdapter {
    /**
     * The ad type is picked from the adUnitId string, so these constant names are the only strings
     * that select a type.
     */
    private enum NativeAdType {
        NATIVE_AD,
        BANNER_NATIVE_AD
    }
    /**
     * Comes from the appKey constructor argument and is used as the Facebook placement id in
     * load().
     */
    private String placementId;
    private NativeAdType nativeAdType;
    /**
     * Stays null until load() runs and becomes null again after destroy(), so every method that
     * uses it checks for null first.
     */
    private NativeAdBase fbNativeAd;

    /**
     * Cached by renderView and read by registerView, so render must come before register for these
     * views to be used.
     */
    private AdIconView facebookAdIconView;
    private FacebookMediaView facebookMediaView;

    public FacebookNativeAdapter(@NonNull Context context, AdClientNativeAd nativeAd, String appKey, String adUnitId) throws Exception {
        super(AdNetwork.FACEBOOK, context, nativeAd);

        this.placementId = appKey;

        try {
            // valueOf needs an exact, case-sensitive match. Any other string falls to the catch,
            // for example "native_ad", and so does null, which throws a NullPointerException. In
            // both cases the type defaults to NATIVE_AD instead of failing construction.
            nativeAdType = NativeAdType.valueOf(adUnitId);
        } catch (Exception e) {
            AdClientLog.d("AdClientSDK", "[Facebook] " + e.getMessage(), e);

            nativeAdType = NativeAdType.NATIVE_AD; //default type
        }
    }

    @Override
    protected void load() throws Exception {
        // With no renderer, every layout check below is skipped and the ad still loads.
        AdClientBaseRenderer renderer = getNativeAd().getRenderer();
        if (renderer != null) {
            // Both ad types need the privacy slot to be an AdClientIconView, because renderView
            // places the AdChoicesView inside that wrapper.
            if (renderer.isViewBound(AdClientNativeAdBinder.ViewType.PRIVACY_ICON_VIEW)) {
                if (!renderer.isViewByTypeInstanceOf(AdClientNativeAdBinder.ViewType.PRIVACY_ICON_VIEW, AdClientIconView.class)) {
                    String AdClientIconViewName = AdClientIconView.class.toString();
                    throw new Exception("[Facebook] Required to use " + AdClientIconViewName + " class for " + AdClientNativeAdBinder.ViewType.PRIVACY_ICON_VIEW + " view type");
                }
            } else {
                String AdClientIconViewName = AdClientIconView.class.toString();
                throw new Exception("[Facebook] No PRIVACY_ICON_VIEW view available in native ad layout. Required to use " + AdClientIconViewName);
            }

            // A banner ad has no media view, so its image goes through facebookAdIconView.
            // registerView hands that view to NativeBannerAd, which makes ICON_VIEW mandatory
            // here.
            if (nativeAdType == NativeAdType.BANNER_NATIVE_AD) {
                if (renderer.isViewBound(AdClientNativeAdBinder.ViewType.ICON_VIEW)) {
                    if (!renderer.isViewByTypeInstanceOf(AdClientNativeAdBinder.ViewType.ICON_VIEW, AdClientIconView.class)) {
                        String AdClientIconViewName = AdClientIconView.class.toString();
                        throw new Exception("[Facebook] Required to use " + AdClientIconViewName + " class for " + AdClientNativeAdBinder.ViewType.ICON_VIEW + " view type");
                    }
                } else {
                    String AdClientIconViewName = AdClientIconView.class.toString();
                    throw new Exception("[Facebook] No ICON_VIEW view available in native ad layout. Required to use " + AdClientIconViewName);
                }
            }

            // A full native ad draws its media through a FacebookMediaView placed inside an
            // AdClientMediaView, so the MEDIA_VIEW slot must be that class.
            if (nativeAdType == NativeAdType.NATIVE_AD) {
                if (renderer.isViewBound(AdClientNativeAdBinder.ViewType.MEDIA_VIEW)) {
                    if (!renderer.isViewByTypeInstanceOf(AdClientNativeAdBinder.ViewType.MEDIA_VIEW, AdClientMediaView.class)) {
                        String AdClientMediaViewName = AdClientMediaView.class.toString();
                        throw new Exception("[Facebook] Required to use " + AdClientMediaViewName + " class for " + AdClientNativeAdBinder.ViewType.MEDIA_VIEW + " view type");
                    }
                } else {
                    String AdClientMediaViewName = AdClientMediaView.class.toString();
                    throw new Exception("[Facebook] No MEDIA_VIEW view available in native ad layout. Required to use " + AdClientMediaViewName);
                }
            }
        }

        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError error) {
                // A null error is reported with a null message rather than causing an exception.
                abstractNativeAdListener.onFailedToReceiveAd(getNativeAd(), error != null ? error.getErrorMessage() : null);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The cast holds because this listener is only attached to a NativeAd or a
                // NativeBannerAd, and both are NativeAdBase.
                NativeAdBase nativeAd = (NativeAdBase) ad;
                fillNativeAd(nativeAd);
                // Assets are filled before onReceivedAd, so the ad already holds its text when the
                // listener is told about it.
                abstractNativeAdListener.onReceivedAd(getNativeAd(), true);
            }

            @Override
            public void onAdClicked(Ad ad) {
                abstractNativeAdListener.onClickedAd(getNativeAd());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Facebook decides when an impression is logged. Setting both flags records that
                // the network has counted the impression and the minimal show time, which matches
                // waitForShowedMinimalTimeFromSupportNetwork returning true.
                setShowedMinimalTimeFromSupportNetwork(true);
                setImpressionsSentBySupportNetwork(true);
                abstractNativeAdListener.onShowedAd(getNativeAd());
            }
        };

        // The application context is passed, not the context given to the adapter.
        fbNativeAd = nativeAdType == NativeAdType.NATIVE_AD ? new NativeAd(getContext().getApplicationContext(), placementId) : new NativeBannerAd(getContext().getApplicationContext(), placementId);

        // The listener is set before loadAd() so the load result is delivered to it.
        fbNativeAd.setAdListener(listener);
        fbNativeAd.loadAd();
    }

    /**
     * Only the text assets are copied here. Images reach the screen through the Facebook views
     * that renderView sets up.
     */
    private void fillNativeAd(NativeAdBase nativeAd) {
        addTextAsset(AssetType.TITLE_TEXT, nativeAd.getAdHeadline());
        addTextAsset(AssetType.SUBTITLE_TEXT, nativeAd.getAdSocialContext());
        addTextAsset(AssetType.DESCRIPTION_TEXT, nativeAd.getAdBodyText());
        addTextAsset(AssetType.CALL_TO_ACTION_TEXT, nativeAd.getAdCallToAction());
    }

    @Override
    protected synchronized void renderView(@NonNull View baseView) throws Exception {
        // This is reached after destroy(), or before load() has created the ad.
        if (fbNativeAd == null) {
            throw new Exception("[Facebook] Network response destroyed");
        }

        // An AdIconView already inside the wrapper is reused. Any other third-party view is
        // removed, and a new AdIconView is added only when the cached field is still null.
        View iconChild = getNativeAd().getRenderer().getViewByType(baseView, AdClientNativeAdBinder.ViewType.ICON_VIEW);
        if (iconChild != null && iconChild instanceof AdClientIconView) {
            AdClientIconView adClientIconView = (AdClientIconView) iconChild;
            View thirdPartyIconView = adClientIconView.getThirdPartyIconView();
            if (thirdPartyIconView != null) {
                if (thirdPartyIconView instanceof AdIconView) {
                    facebookAdIconView = (AdIconView) thirdPartyIconView;
                } else { //isn't instance of AdIconView: need to remove and add new
                    adClientIconView.removeThirdPartyIconView();
                }
            }
            if (facebookAdIconView == null) {
                facebookAdIconView = new AdIconView(baseView.getContext());
                adClientIconView.setThirdPartyIconView(facebookAdIconView);
            }
        }

        // Unlike the icon and media views, the AdChoicesView is not kept in a field. A new one is
        // built from fbNativeAd only when the wrapper holds no AdChoicesView.
        AdChoicesView facebookAdChoicesView = null;
        View nativeChild = getNativeAd().getRenderer().getViewByType(baseView, AdClientNativeAdBinder.ViewType.PRIVACY_ICON_VIEW);
        if (nativeChild != null && nativeChild instanceof AdClientIconView) {
            AdClientIconView adClientIconView = (AdClientIconView) nativeChild;
            View thirdPartyIconView = adClientIconView.getThirdPartyIconView();
            if (thirdPartyIconView != null) {
                if (thirdPartyIconView instanceof AdChoicesView) {
                    facebookAdChoicesView = (AdChoicesView) thirdPartyIconView;
                } else { //isn't instance of AdChoicesView: need to remove and add new
                    adClientIconView.removeThirdPartyIconView();
                }
            }
            if (facebookAdChoicesView == null) {
                facebookAdChoicesView = new AdChoicesView(baseView.getContext(), fbNativeAd, true);
                adClientIconView.setThirdPartyIconView(facebookAdChoicesView);
            }
        }

        View mediaChild = getNativeAd().getRenderer().getViewByType(baseView, AdClientNativeAdBinder.ViewType.MEDIA_VIEW);
        if (mediaChild != null && mediaChild instanceof AdClientMediaView) {
            AdClientMediaView adClientMediaView = (AdClientMediaView) mediaChild;
            if (adClientMediaView.hasThirdPartyMediaView()) {
                // For a banner ad, any third-party media view is removed and none is created. For
                // a native ad, an existing FacebookMediaView is reused.
                if (nativeAdType == NativeAdType.NATIVE_AD && adClientMediaView.getThirdPartyMediaView() instanceof FacebookMediaView) {
                    facebookMediaView = (FacebookMediaView) adClientMediaView.getThirdPartyMediaView();
                } else { //isn't instance of FacebookMediaView: need to remove and add new
                    adClientMediaView.removeThirdPartyMediaView();
                }
            }

            if (nativeAdType == NativeAdType.NATIVE_AD && facebookMediaView == null) {
                facebookMediaView = new FacebookMediaView(baseView.getContext());
                // The new view copies the wrapper's layout params so it fills the same area.
                ViewGroup.LayoutParams baseLayoutParams = adClientMediaView.getLayoutParams();
                facebookMediaView.setLayoutParams(baseLayoutParams);
                adClientMediaView.setUpThirdPartyMediaView(facebookMediaView);
            }
            if (facebookMediaView != null) {
                // The listener is replaced on every render. It reads the media controller callback
                // once, when it is created, and checks it for null before each use.
                facebookMediaView.setListener(new MediaViewListener() {
                    // Captured when the listener is built, so a callback set later is not seen by
                    // this listener.
                    AdClientMediaControllerCallback callback = getNativeAdMediaControllerCallback();

                    @Override
                    public void onPlay(final MediaView mediaView) {
                        AdClientLog.d("AdClientSDK", "[FACEBOOK] [NATIVE]: " + "onPlay");
                        if (callback != null) {
                            callback.onVideoPlay();
                        }
                    }

                    @Override
                    public void onVolumeChange(final MediaView mediaView, final float v) {
                        // Volume changes, along with fullscreen background and foreground events,
                        // are only logged and not forwarded.
                        AdClientLog.d("AdClientSDK", "[FACEBOOK] [NATIVE]: " + "onVolumeChange");
                    }

                    @Override
                    public void onPause(final MediaView mediaView) {
                        AdClientLog.d("AdClientSDK", "[FACEBOOK] [NATIVE]: " + "onPause");
                        if (callback != null) {
                            callback.onVideoPause();
                        }
                    }

                    @Override
                    public void onComplete(final MediaView mediaView) {
                        AdClientLog.d("AdClientSDK", "[FACEBOOK] [NATIVE]: " + "onComplete");
                        if (callback != null) {
                            callback.onVideoCompleted();
                        }
                    }

                    @Override
                    public void onEnterFullscreen(final MediaView mediaView) {
                        AdClientLog.d("AdClientSDK", "[FACEBOOK] [NATIVE]: " + "onEnterFullscreen");
                        if (callback != null) {
                            callback.onEnterFullscreen();
                        }
                    }

                    @Override
                    public void onExitFullscreen(final MediaView mediaView) {
                        AdClientLog.d("AdClientSDK", "[FACEBOOK] [NATIVE]: " + "onExitFullscreen");
                        if (callback != null) {
                            callback.onExitFullscreen();
                        }
                    }

                    @Override
                    public void onFullscreenBackground(final MediaView mediaView) {
                        AdClientLog.d("AdClientSDK", "[FACEBOOK] [NATIVE]: " + "onFullscreenBackground");
                    }

                    @Override
                    public void onFullscreenForeground(final MediaView mediaView) {
                        AdClientLog.d("AdClientSDK", "[FACEBOOK] [NATIVE]: " + "onFullscreenForeground");
                    }
                });
            }
        }
    }

    /**
     * pause() and resume() do nothing, and destroy() passes straight to MediaView. The class
     * exists so the media view can be handed to AdClientMediaView as a ThirdPartyMediaView.
     */
    private class FacebookMediaView extends MediaView implements ThirdPartyMediaView {
        public FacebookMediaView(Context context) {
            super(context);
        }

        public void pause() {
        }

        public void resume() {
        }

        @Override
        public void destroy() {
            super.destroy();
        }
    }

    @Override
    protected void registerView(@NonNull View baseView) {
        if (fbNativeAd == null) {
            return;
        }
        List<View> clickableViews = getNativeAd().getRenderer().getClickableViews(baseView);
        // Exact class comparison picks the matching registerViewForInteraction overload; a
        // subclass of either type would register nothing.
        if (fbNativeAd.getClass() == NativeAd.class) {
            // When renderView set up no AdIconView, a plain ImageView bound as ICON_VIEW is used
            // instead, or null if none is bound.
            if (facebookAdIconView == null) {
                View iconChild = getNativeAd().getRenderer().getViewByType(baseView, AdClientNativeAdBinder.ViewType.ICON_VIEW);
                ImageView icon = null;
                if (iconChild != null && iconChild instanceof ImageView) {
                    icon = (ImageView) iconChild;
                }
                ((NativeAd) fbNativeAd).registerViewForInteraction(baseView, facebookMediaView, icon, clickableViews);
            } else {
                ((NativeAd) fbNativeAd).registerViewForInteraction(baseView, facebookMediaView, facebookAdIconView, clickableViews);
            }
        } else if (fbNativeAd.getClass() == NativeBannerAd.class) {
            ((NativeBannerAd) fbNativeAd).registerViewForInteraction(baseView, facebookAdIconView, clickableViews);
        }
    }

    @Override
    protected void unregisterViews() {
        // Without a loaded ad there is nothing to unregister, so the call does nothing.
        if (fbNativeAd != null) {
            fbNativeAd.unregisterView();
        }
    }

    @Override
    public void destroy() {
        // The cached views are cleared, so the next renderView looks them up again from the
        // wrapper views in the layout.
        facebookAdIconView = null;
        facebookMediaView = null;
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
            // Nulling the ad makes renderView throw and makes registerView and unregisterViews
            // skip their work after destruction.
            fbNativeAd = null;
        }
    }

    /**
     * Pause and resume need no work here, since FacebookMediaView's own pause and resume are also
     * empty.
     */
    @Override
    protected void pause() {
    }

    @Override
    protected void resume() {
    }

    @Override
    protected boolean loadInUiThread() {
        return true;
    }

    /**
     * Returns true because media is shown by FacebookMediaView inside AdClientMediaView rather
     * than by the SDK's own media handling.
     */
    @Override
    public boolean isHasOwnMediaViewLogic() {
        return true;
    }

    /**
     * Returns true because the privacy icon is Facebook's AdChoicesView, placed in the
     * PRIVACY_ICON_VIEW slot by renderView.
     */
    @Override
    protected boolean isHasSupportNetworkPrivacyIcon() {
        return true;
    }

    /**
     * Returns true, which pairs with onLoggingImpression setting the minimal-time flag when
     * Facebook logs the impression.
     */
    @Override
    public boolean waitForShowedMinimalTimeFromSupportNetwork() {
        return true;
    }
}
