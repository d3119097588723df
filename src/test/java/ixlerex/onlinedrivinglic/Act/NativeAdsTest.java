/*
 * Opens the main menu under Robolectric and checks the five ad placeholders it fills. The first
 * and third tests only read the FrameLayouts after the main looper has run the ad answers: once
 * with a connection and once with none. The second test bypasses loading and hands
 * populateAppInstallAdView and populateContentAdView ads built by hand with gaps in their assets.
 * Those two methods are reached by reflection through the populate helper, which needs the exact
 * parameter classes.
 */
package ixlerex.onlinedrivinglic.Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ixlerex.onlinedrivinglic.R;

/** The five ad slots of the main menu and the branches of its two populate methods. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    /**
     * Ids of the five FrameLayouts in the menu layout; every test checks all of them.
     */
    private static final int[] SLOTS = {R.id.fl_adplaceholder1, R.id.fl_adplaceholder2, R.id.fl_adplaceholder3,
            R.id.fl_adplaceholder4, R.id.fl_adplaceholder5};

    /**
     * Builds MainActivity1 through create, start and resume, then idles the main looper. The
     * AdLoader in stubs posts its answer to that looper, so ads only reach the slots after the
     * idle.
     */
    private static MainActivity1 openMenu() {
        MainActivity1 menu = Robolectric.buildActivity(MainActivity1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    @Test
    public void openingTheMenuFillsEverySlotWithBothKinds() {
        MainActivity1 menu = openMenu();
        Set<Class<?>> kinds = new HashSet<>();
        for (int slot : SLOTS) {
            FrameLayout frame = menu.findViewById(slot);
            // Each slot must hold exactly one ad view: none would mean the answer never ran, two
            // would mean an ad was added twice.
            assertEquals(1, frame.getChildCount());
            View ad = frame.getChildAt(0);
            // The concrete view classes are collected to prove at the end that both ad layouts
            // appear.
            kinds.add(ad.getClass());
            if (ad instanceof NativeAppInstallAdView) {
                assertEquals("Install", ((TextView) ad.findViewById(R.id.appinstall_call_to_action)).getText().toString());
                assertEquals("Free", ((TextView) ad.findViewById(R.id.appinstall_price)).getText().toString());
                // The shown ads carry no video content, so the media view stays hidden and the
                // image view holds the drawable.
                assertEquals(View.GONE, ad.findViewById(R.id.appinstall_media).getVisibility());
                assertNotNull(((ImageView) ad.findViewById(R.id.appinstall_image)).getDrawable());
            } else {
                assertEquals("Test advertiser", ((TextView) ad.findViewById(R.id.contentad_advertiser)).getText().toString());
                assertEquals(View.VISIBLE, ad.findViewById(R.id.contentad_logo).getVisibility());
            }
        }
        // The AdLoader in stubs alternates kinds through a process-wide counter. If each slot's
        // loader listens for both kinds, five loads in a row give three of one kind and two of the
        // other whichever comes first, so exactly two classes appear.
        assertEquals(2, kinds.size());
    }

    @Test
    public void missingAssetsAreHiddenAndVideoTakesTheImagesPlace() throws Exception {
        MainActivity1 menu = openMenu();
        // A solid image, used below as the app-install icon.
        NativeAd.Image image = new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(0xFF00897B);
            }
        };
        // Reports video content, so populate must show the media view instead of the image.
        VideoController video = new VideoController() {
            @Override
            public boolean hasVideoContent() {
                return true;
            }
        };
        // Inflated with no parent, so the view is never attached to the menu and only the populate
        // call touches it.
        NativeAppInstallAdView appInstall = (NativeAppInstallAdView) menu.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        // The arguments follow the constructor order used in AdLoader: video, headline, body, call
        // to action, icon, images, price, store, rating. The empty image list and the three nulls
        // are the missing assets.
        populate(menu, "populateAppInstallAdView", NativeAppInstallAd.class, NativeAppInstallAdView.class,
                new NativeAppInstallAd(video, "Video ad", "Body", "Install", image, Collections.<NativeAd.Image>emptyList(), null, null, null),
                appInstall);
        assertEquals(View.VISIBLE, appInstall.findViewById(R.id.appinstall_media).getVisibility());
        assertEquals(View.GONE, appInstall.findViewById(R.id.appinstall_image).getVisibility());
        // Price, store and rating were null, so their views are expected INVISIBLE rather than
        // GONE, which keeps their space in the layout.
        for (int id : new int[] {R.id.appinstall_price, R.id.appinstall_store, R.id.appinstall_stars}) {
            assertEquals(View.INVISIBLE, appInstall.findViewById(id).getVisibility());
        }

        NativeContentAdView content = (NativeContentAdView) menu.getLayoutInflater().inflate(R.layout.ad_content, null);
        // No images and a null logo, so the image view must get no drawable and the logo must be
        // hidden.
        populate(menu, "populateContentAdView", NativeContentAd.class, NativeContentAdView.class,
                new NativeContentAd("Content ad", "Body", "Open", "Advertiser", Collections.<NativeAd.Image>emptyList(), null),
                content);
        assertNull(((ImageView) content.findViewById(R.id.contentad_image)).getDrawable());
        assertEquals(View.INVISIBLE, content.findViewById(R.id.contentad_logo).getVisibility());
        assertEquals("Advertiser", ((TextView) content.findViewById(R.id.contentad_advertiser)).getText().toString());
    }

    private static void populate(MainActivity1 menu, String name, Class<?> adType, Class<?> viewType, Object ad, View view)
            throws Exception {
        // getDeclaredMethod matches on the exact parameter classes, which is why both are passed;
        // setAccessible lets the call through even if the methods are private.
        Method method = MainActivity1.class.getDeclaredMethod(name, adType, viewType);
        method.setAccessible(true);
        method.invoke(menu, ad, view);
    }

    @Test
    public void aFailedLoadLeavesTheSlotsAsTheLayoutHasThem() {
        // With no active network, the AdLoader in stubs returns its network error before serving
        // any ad, so no slot should gain a child.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity1 menu = openMenu();
        for (int slot : SLOTS) {
            assertEquals(0, ((FrameLayout) menu.findViewById(slot)).getChildCount());
        }
    }
}
