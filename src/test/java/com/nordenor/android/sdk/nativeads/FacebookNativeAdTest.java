/*
 * Checks AdClientNativeAd end to end with its Facebook adapter. load() wires a renderer over the
 * SDK's layout, a listener and a media callback that all append to heard, then idles the main
 * looper so a load posted there has finished before any assertion. The tests cover the text assets
 * loaded for both ad kinds, load failures for unbound or wrongly typed views and for an empty
 * placement id, and mounting the network views into the layout's slots. They also cover the
 * impression, click and release cycle through registerView, unregisterViews and destroy.
 */
package com.nordenor.android.sdk.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.nordenor.android.sdk.nativeads.AdClientNativeAdBinder.ViewType;
import com.nordenor.android.sdk.nativeads.asset.AssetType;
import com.nordenor.android.sdk.nativeads.view.AdClientIconView;
import com.nordenor.android.sdk.nativeads.view.AdClientMediaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixlerex.onlinedrivinglic.R;

/** FacebookNativeAdapter as the mediation core, AdClientNativeAd, drives it for the SDK's user. */
@RunWith(RobolectricTestRunner.class)
public class FacebookNativeAdTest {
    /**
     * Shared by every ad a test loads, in call order; the register test clears it for each kind.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * One Activity per test instance, used as the context for every ad and for every layout
     * inflation.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A binder of the SDK's layout with the given view types bound to their usual views. */
    private static AdClientNativeAdBinder binder(ViewType... bound) {
        AdClientNativeAdBinder binder = new AdClientNativeAdBinder(R.layout.adclient_native_ad);
        // Indexed by ViewType ordinal, so only PRIVACY_ICON_VIEW, ICON_VIEW and MEDIA_VIEW
        // (ordinals 0 to 2) may be passed; TITLE_VIEW at ordinal 3 would throw
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.adclient_privacy_icon, R.id.adclient_icon, R.id.adclient_media};
        for (ViewType type : bound) {
            binder.bind(type, ids[type.ordinal()]);
        }
        return binder;
    }

    /**
     * The three views the full layout binds; the failure test leaves one out or binds it to the
     * wrong kind of view.
     */
    private static final ViewType[] ALL = {ViewType.PRIVACY_ICON_VIEW, ViewType.ICON_VIEW, ViewType.MEDIA_VIEW};

    private AdClientNativeAd load(String placementId, String kind, AdClientNativeAdBinder binder) throws Exception {
        // Only onVideoPlay is recorded, as play, which is enough to see media events forwarded;
        // the other callbacks are left empty.
        AdClientNativeAd ad = new AdClientNativeAd(activity, new AdClientBaseRenderer(activity, binder), new AbstractNativeAdListener() {
            @Override
            public void onReceivedAd(AdClientNativeAd ad, boolean fromSupportNetwork) {
                heard.add("received");
            }

            @Override
            public void onFailedToReceiveAd(AdClientNativeAd ad, String reason) {
                heard.add("failed " + reason);
            }

            @Override
            public void onClickedAd(AdClientNativeAd ad) {
                heard.add("clicked");
            }

            @Override
            public void onShowedAd(AdClientNativeAd ad) {
                heard.add("showed");
            }
        }, new AdClientMediaControllerCallback() {
            @Override
            public void onVideoPlay() {
                heard.add("play");
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoCompleted() {
            }

            @Override
            public void onEnterFullscreen() {
            }

            @Override
            public void onExitFullscreen() {
            }
        });
        ad.load(placementId, kind);
        // If the adapter asks for the UI thread, load only posts its work to the main looper;
        // idle() runs it here, so received or failed is already heard when this method returns.
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    private String lastHeard() {
        // Throws IndexOutOfBoundsException if nothing has been heard yet.
        return heard.get(heard.size() - 1);
    }

    @Test
    public void nativeAndBannerAdsLoadTheirTextAssets() throws Exception {
        // NATIVE_AD is bound with the privacy icon and media views, and BANNER_NATIVE_AD with the
        // privacy icon and icon views, exactly the views the failure test shows each kind needs.
        AdClientNativeAd nativeAd = load("placement", "NATIVE_AD", binder(ViewType.PRIVACY_ICON_VIEW, ViewType.MEDIA_VIEW));
        AdClientNativeAd bannerAd = load("placement", "BANNER_NATIVE_AD", binder(ViewType.PRIVACY_ICON_VIEW, ViewType.ICON_VIEW));
        assertEquals(Arrays.asList("received", "received"), heard);
        for (AdClientNativeAd ad : new AdClientNativeAd[] {nativeAd, bannerAd}) {
            // The title is expected to be exactly Test ad, and every AssetType non-empty.
            assertEquals("Test ad", ad.getTextAsset(AssetType.TITLE_TEXT));
            for (AssetType type : AssetType.values()) {
                assertTrue(type.name(), ad.getTextAsset(type).length() > 0);
            }
        }
    }

    @Test
    public void aWrongLayoutOrANetworkErrorFailsTheLoad() throws Exception {
        load("placement", "NATIVE_AD", binder(ViewType.MEDIA_VIEW));
        // A missing privacy icon is reported even though the media view is bound.
        assertTrue(lastHeard(), lastHeard().startsWith("failed [Facebook] No PRIVACY_ICON_VIEW view available"));
        // Binding PRIVACY_ICON_VIEW to the title view, which is not an AdClientIconView, is
        // expected to fail the type check rather than the presence check.
        load("placement", "NATIVE_AD", binder(ViewType.MEDIA_VIEW).bind(ViewType.PRIVACY_ICON_VIEW, R.id.adclient_title));
        assertTrue(lastHeard(), lastHeard().startsWith("failed [Facebook] Required to use"));
        assertTrue(lastHeard(), lastHeard().endsWith("AdClientIconView class for PRIVACY_ICON_VIEW view type"));
        // A banner is expected to need the icon view even when a media view is bound.
        load("placement", "BANNER_NATIVE_AD", binder(ViewType.PRIVACY_ICON_VIEW, ViewType.MEDIA_VIEW));
        assertTrue(lastHeard(), lastHeard().startsWith("failed [Facebook] No ICON_VIEW view available"));
        load("placement", "NATIVE_AD", binder(ViewType.PRIVACY_ICON_VIEW, ViewType.ICON_VIEW));
        assertTrue(lastHeard(), lastHeard().startsWith("failed [Facebook] No MEDIA_VIEW view available"));
        // Unknown and missing kinds fall back to NATIVE_AD, so they need the media view too.
        load("placement", "VIDEO_AD", binder(ViewType.PRIVACY_ICON_VIEW, ViewType.ICON_VIEW));
        assertTrue(lastHeard(), lastHeard().startsWith("failed [Facebook] No MEDIA_VIEW"));
        load("placement", null, binder(ViewType.PRIVACY_ICON_VIEW, ViewType.ICON_VIEW));
        assertTrue(lastHeard(), lastHeard().startsWith("failed [Facebook] No MEDIA_VIEW"));

        // An empty placement id is expected to fail with a message lacking the [Facebook] prefix,
        // even with every view bound.
        load("", "NATIVE_AD", binder(ALL));
        assertEquals("failed No placement id", lastHeard());
        // Seven loads, each heard exactly once and each as a failure, so none was reported as
        // received.
        assertEquals(7, heard.size());
    }

    @Test
    public void renderMountsTheFacebookViewsOnceAndPassesMediaEventsOn() throws Exception {
        AdClientNativeAd ad = load("placement", "NATIVE_AD", binder(ALL));
        // A fresh inflation of the same layout, separate from the copy the renderer inflates for
        // its type checks.
        View adView = activity.getLayoutInflater().inflate(R.layout.adclient_native_ad, null);
        AdClientIconView icon = adView.findViewById(R.id.adclient_icon);
        AdClientIconView privacy = adView.findViewById(R.id.adclient_privacy_icon);
        AdClientMediaView media = adView.findViewById(R.id.adclient_media);
        ad.renderView(adView);
        View iconView = icon.getThirdPartyIconView();
        View choicesView = privacy.getThirdPartyIconView();
        ThirdPartyMediaView mediaView = media.getThirdPartyMediaView();
        assertTrue(iconView instanceof AdIconView && choicesView instanceof AdChoicesView && mediaView instanceof MediaView);
        // A second render must leave the same icon, AdChoices and media objects in their slots
        // rather than mounting new ones.
        ad.renderView(adView);
        assertSame(iconView, icon.getThirdPartyIconView());
        assertSame(choicesView, privacy.getThirdPartyIconView());
        assertSame(mediaView, media.getThirdPartyMediaView());

        // Reaches MediaView's private listener field by reflection to fire onPlay as the player
        // would, checking that the adapter passes it on to onVideoPlay.
        Field listener = MediaView.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((MediaViewListener) listener.get(mediaView)).onPlay((MediaView) mediaView);
        assertEquals("play", lastHeard());

        // With all views bound, a banner render fills the icon slot but leaves the media slot
        // empty.
        AdClientNativeAd banner = load("placement", "BANNER_NATIVE_AD", binder(ALL));
        View bannerView = activity.getLayoutInflater().inflate(R.layout.adclient_native_ad, null);
        banner.renderView(bannerView);
        assertTrue(((AdClientIconView) bannerView.findViewById(R.id.adclient_icon)).getThirdPartyIconView() instanceof AdIconView);
        assertFalse(((AdClientMediaView) bannerView.findViewById(R.id.adclient_media)).hasThirdPartyMediaView());
    }

    @Test
    public void registeredViewsReportTheImpressionAndClicksUntilReleased() throws Exception {
        // Both kinds must behave the same through register, click, release and destroy.
        for (String kind : new String[] {"NATIVE_AD", "BANNER_NATIVE_AD"}) {
            heard.clear();
            AdClientNativeAd ad = load("placement", kind, binder(ALL));
            View adView = activity.getLayoutInflater().inflate(R.layout.adclient_native_ad, null);
            ad.renderView(adView);
            // registerView is expected to report showed at once and to set both support-network
            // flags on the adapter.
            ad.registerView(adView);
            assertEquals(Arrays.asList("received", "showed"), heard);
            assertTrue(ad.adapter.showedMinimalTimeFromSupportNetwork && ad.adapter.impressionsSentBySupportNetwork);
            // The icon is a bound clickable view, so its click is expected to reach onClickedAd.
            adView.findViewById(R.id.adclient_icon).performClick();
            assertEquals("clicked", lastHeard());

            ad.unregisterViews();
            // After unregisterViews the same click must reach no listener, so heard stays at
            // received, showed, clicked.
            adView.findViewById(R.id.adclient_icon).performClick();
            assertEquals(3, heard.size());

            ad.destroy();
            // After destroy, renderView is expected to throw with the message below instead of
            // rendering the released ad.
            try {
                ad.renderView(adView);
                fail("rendered after destroy");
            } catch (Exception e) {
                assertEquals("[Facebook] Network response destroyed", e.getMessage());
            }
        }
    }
}
