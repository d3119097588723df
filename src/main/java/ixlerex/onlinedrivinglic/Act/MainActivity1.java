/*
 * Shows a menu of fifteen licence-service rows plus "information" and "forms" entries, and fills
 * five ad slots with native ads. onCreate sets the layout first, starts five independent ad
 * requests, then wires the click handlers through find(). The activity is itself the click
 * listener for every menu entry, and onClick picks the destination from the clicked view's id.
 * Each of the fifteen rows opens WebViewActivity with a "heading" and a "link" extra. Ads arrive
 * asynchronously; each successful load fills only its own placeholder frame, through one of two
 * populate helpers chosen by the ad format served.
 */
package ixlerex.onlinedrivinglic.Act;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

import ixlerex.onlinedrivinglic.ConnectionDetector;
import ixlerex.onlinedrivinglic.R;

/**
 * Registered as the shared OnClickListener for every menu row and both entry buttons. The back
 * image is the exception: it uses the inner BackButtonClickListener.
 */
public class MainActivity1 extends AppCompatActivity implements View.OnClickListener {
    Animation anim;
    /**
     * Row containers looked up in find(). Their ids must match the case labels in onClick, or the
     * row is clickable but does nothing.
     */
    LinearLayout string1, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11,
            string12, string13, string14, string15;
    ConnectionDetector cd;
    /**
     * Reused by every row click. Each case builds a new Intent before adding extras, so no extras
     * carry over from an earlier click.
     */
    Intent intent;
    AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the refreshAd calls and find(). Both look up views in activity_main1,
        // and findViewById returns null before a layout is set.
        setContentView(R.layout.activity_main1);
        cd = new ConnectionDetector(MainActivity1.this);
        activity = this;
        // Each refreshAdN call sends its own request, so the five slots fill in whatever order the
        // responses arrive, not in call order.
        refreshAd1();
        refreshAd2();
        refreshAd3();
        refreshAd4();
        refreshAd5();
        // Runs after the ad requests have started, so slow ad loading never delays wiring up the
        // menu.
        find();
    }

    public boolean isOnline() {
        ConnectivityManager cn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nf = cn.getActiveNetworkInfo();
        if (nf != null && nf.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    private void find() {


        // The information and forms entries share the activity's onClick. The back image gets a
        // separate listener so it can close the screen instead of opening another.
        findViewById(R.id.information).setOnClickListener(this);
        findViewById(R.id.forms).setOnClickListener(this);
        findViewById(R.id.img_bac).setOnClickListener(new BackButtonClickListener());



        // Each row is looked up and then given the listener. An id missing from the layout would
        // make findViewById return null, and the following setOnClickListener call would then
        // fail.
        string1 = findViewById(R.id.string1);
        string1.setOnClickListener(this);
        string2 = findViewById(R.id.string2);
        string2.setOnClickListener(this);
        string3 = findViewById(R.id.string3);
        string3.setOnClickListener(this);
        string4 = findViewById(R.id.string4);
        string4.setOnClickListener(this);
        string5 = findViewById(R.id.string5);
        string5.setOnClickListener(this);
        string6 = findViewById(R.id.string6);
        string6.setOnClickListener(this);
        string7 = findViewById(R.id.string7);
        string7.setOnClickListener(this);
        string8 = findViewById(R.id.string8);
        string8.setOnClickListener(this);
        string9 = findViewById(R.id.string9);
        string9.setOnClickListener(this);
        string10 = findViewById(R.id.string10);
        string10.setOnClickListener(this);
        string11 = findViewById(R.id.string11);
        string11.setOnClickListener(this);
        string12 = findViewById(R.id.string12);
        string12.setOnClickListener(this);
        string13 = findViewById(R.id.string13);
        string13.setOnClickListener(this);
        string14 = findViewById(R.id.string14);
        string14.setOnClickListener(this);
        string15 = findViewById(R.id.string15);
        string15.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the resource id of the clicked view. An id with no case label falls out of
        // the switch and nothing happens.
        switch (v.getId()) {
            case R.id.string1:
                // Rows string1 to string14 all follow the same pattern: a title under "heading"
                // and a web address under "link", then the viewer activity is started.
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "New Learners Licence");
                // Only this first row uses a different page from rows two to fourteen. Those
                // thirteen rows pass the same state-selection address and differ only in their
                // heading.
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/sarathiHomePublic.do");
                startActivity(intent);
                break;
            case R.id.string2:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "New Driving Licence");
                // From here through string14 every link is identical, so the heading extra is the
                // only thing that tells these destinations apart.
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string3:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Learners Licence for  Expire Class Vehicles");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string4:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Services on Learners Licence");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string5:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Services on Driving Licence");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string6:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "New Conductor Licence");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string7:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Services on Conductor Licence");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;

            case R.id.string8:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Application Status");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string9:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Search Related Applications");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string10:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Find Application Number");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string11:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Cancel Application");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string12:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Camp Registration");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string13:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Online LL Test");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string14:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Mock Test for LL");
                intent.putExtra("link", "https://parivahan.gov.in/sarathiservice8/stateSelection.do");
                startActivity(intent);
                break;
            case R.id.string15:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("heading", "Sample Question Bank");
                // The link is a document-viewer address that carries the PDF's address in its url
                // query parameter, not a direct link to the PDF.
                intent.putExtra("link", "https://docs.google.com/gview?embedded=true&url=https://parivahan.gov.in/sarathiservice/pdf/STALL_QB_ENGLISH_NEW.pdf");
                startActivity(intent);
                break;
            // Information and forms open their own activities with no extras, unlike the rows
            // above.
            case R.id.information:
                startActivity(new Intent(this, InformationActivity.class));
                break;
            case R.id.forms:
                startActivity(new Intent(this, FormActivity.class));
                break;

        }
    }

    /**
     * An inner (non-static) class, so it can call the enclosing activity's onBackPressed.
     */
    class BackButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a loader for one ad unit, whose id comes from a string resource, and accepts both
     * app-install and content formats. Whichever format is served triggers the matching callback.
     * That callback inflates a new ad view, fills it and puts it into fl_adplaceholder1.
     * refreshAd2 to refreshAd5 repeat this exactly and differ only in the placeholder id.
     */
    private void refreshAd1() {
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity1.this, getString(R.string.Ad_mob_native_advance));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                // The placeholder is looked up when the ad arrives, not when the request is made,
                // so it must still be in the current layout at that point.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder1);
                // Inflated with a null parent, so the layout_ attributes on the ad layout's root
                // are not applied. addView then gives the view the FrameLayout's default layout
                // params.
                NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, appInstallAdView);
                // Clearing the frame before adding means a later load for this slot replaces the
                // previous ad rather than stacking a second view beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(appInstallAdView);
            }
        });
        // Content ads use a different layout and populate helper but end up in the same
        // placeholder. Only one ad is shown per slot, whichever arrived last.
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder1);
                NativeContentAdView contentAdView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateContentAdView(contentAd, contentAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(contentAdView);
            }
        });
        // Built with no settings, so the default video behaviour applies to any video content.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        // A failed load changes nothing, so the placeholder keeps whatever content the layout gave
        // it.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        }).build();
        // Returns immediately; the outcome arrives later through one of the callbacks registered
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Same flow as refreshAd1, targeting fl_adplaceholder2.
     */
    private void refreshAd2() {
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity1.this, getString(R.string.Ad_mob_native_advance));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, appInstallAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(appInstallAdView);
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                NativeContentAdView contentAdView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateContentAdView(contentAd, contentAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(contentAdView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Same flow as refreshAd1, targeting fl_adplaceholder3.
     */
    private void refreshAd3() {
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity1.this, getString(R.string.Ad_mob_native_advance));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder3);
                NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, appInstallAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(appInstallAdView);
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder3);
                NativeContentAdView contentAdView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateContentAdView(contentAd, contentAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(contentAdView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Same flow as refreshAd1, targeting fl_adplaceholder4.
     */
    private void refreshAd4() {
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity1.this, getString(R.string.Ad_mob_native_advance));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder4);
                NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, appInstallAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(appInstallAdView);
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder4);
                NativeContentAdView contentAdView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateContentAdView(contentAd, contentAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(contentAdView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Same flow as refreshAd1, targeting fl_adplaceholder5.
     */
    private void refreshAd5() {
        AdLoader.Builder builder = new AdLoader.Builder(MainActivity1.this, getString(R.string.Ad_mob_native_advance));
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder5);
                NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAppInstallAdView(appInstallAd, appInstallAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(appInstallAdView);
            }
        });
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd contentAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder5);
                NativeContentAdView contentAdView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                populateContentAdView(contentAd, contentAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(contentAdView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills an inflated app-install layout from the ad. It first registers each asset view with
     * the ad view, then copies the text and icon, then picks video or still image, then shows or
     * hides the optional price, store and rating. It attaches the ad only at the very end.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {
        // The controller is fetched up front because its hasVideoContent result decides below
        // whether the media view or the image view is used.
        VideoController vc = nativeAppInstallAd.getVideoController();
        // The end-of-video callback only delegates to the default, so finishing a video changes
        // nothing on screen.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {

                super.onVideoEnd();
            }
        });

        // Each asset view is registered before the text is set, because the getters used just
        // below return these registered views.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());

        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

        // A video ad registers the MediaView and removes the still image from the layout. Any
        // other ad registers the ImageView, removes the MediaView and shows the first image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // Only the first entry of the ad's image list is displayed.
            mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
        }
        // A missing price hides the view with INVISIBLE, not GONE. The view keeps its space, so
        // the surrounding layout does not shift. Store and rating below follow the same rule.
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }
        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }
        // The rating is a Double object, so a null check comes before the floatValue conversion.
        // For example, 4.5 is shown as 4.5f stars.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view is registered and filled, so the ad is bound to the
        // finished view.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Fills the content-ad layout the same way, but with logo and advertiser in place of icon,
     * price, store and rating. It has no video branch: the image view is always the one
     * registered.
     */
    private void populateContentAdView(NativeContentAd nativeContentAd,
                                       NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        // The advertiser text is set unconditionally, unlike the logo, whose visibility depends on
        // whether a logo is present.
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());
        // The image is checked for emptiness before use. An empty list leaves the image view with
        // whatever the layout defines.
        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // A missing logo hides the view but keeps its space, matching the optional fields of the
        // app-install ad.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Attached after all views are set, as in the app-install helper.
        adView.setNativeAd(nativeContentAd);
    }

}
