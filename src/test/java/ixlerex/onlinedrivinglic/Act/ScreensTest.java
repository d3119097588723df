/*
 * Walks the app's screens from MainActivity1 by clicking views and reading the intents those
 * clicks queue. Robolectric does not start the target activity itself, so each test passes the
 * captured intent to start, which runs create, start and resume on it. The tests check the service
 * row, the information guides, the forms list and the back arrows. They cover the WebView page's
 * heading and URL, which screen each button opens, and that the arrows and the back key finish
 * their activity.
 */
package ixlerex.onlinedrivinglic.Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ixlerex.onlinedrivinglic.R;

/** The menu, the guides and the forms, clicked as a person would from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * A null intent gives the activity Robolectric's default launch intent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view and returns the activity that the click started. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns from the queue. This lets
        // consecutive clicks on one activity each be checked against their own target, as in the
        // three guide clicks below.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void serviceRowOpensItsPageInTheWebView() {
        MainActivity1 menu = start(MainActivity1.class, null);
        Intent opened = click(menu, R.id.string1);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("New Learners Licence", opened.getStringExtra("heading"));

        // Starting the page from the captured intent makes it read the same extras the menu put
        // there.
        WebViewActivity page = start(WebViewActivity.class, opened);
        assertEquals("New Learners Licence", ((TextView) page.findViewById(R.id.heading)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        // ShadowWebView records the URL passed to loadUrl, so this checks the link the page loaded
        // without any network.
        assertEquals("https://parivahan.gov.in/sarathiservice8/sarathiHomePublic.do", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void informationOpensTheThreeGuidesAndGoesBack() {
        Intent opened = click(start(MainActivity1.class, null), R.id.information);
        InformationActivity information = start(InformationActivity.class, opened);
        assertEquals(LearnersActivity.class.getName(), click(information, R.id.learners).getComponent().getClassName());
        assertEquals(PermanentActivity.class.getName(), click(information, R.id.permanent).getComponent().getClassName());
        assertEquals(InternationalActivity.class.getName(), click(information, R.id.international).getComponent().getClassName());
        information.findViewById(R.id.back1).performClick();
        assertTrue(information.isFinishing());
    }

    @Test
    public void guidesShowTheirStepsAndCloseByArrowOrBackKey() {
        Class<?>[] guides = {LearnersActivity.class, PermanentActivity.class, InternationalActivity.class};
        int[] arrows = {R.id.back3, R.id.back4, R.id.back5};
        for (int i = 0; i < guides.length; i++) {
            Activity byArrow = start(guides[i].asSubclass(Activity.class), null);
            String steps = ((TextView) byArrow.findViewById(R.id.t1)).getText().toString();
            // The step text is the failure message, so a broken guide shows what it actually
            // displayed.
            assertTrue(steps, steps.startsWith("Step1:") && steps.contains("Step4:"));
            byArrow.findViewById(arrows[i]).performClick();
            assertTrue(byArrow.isFinishing());

            // A fresh instance is needed because the first one is already finishing; this covers
            // the back key path separately from the arrow.
            Activity byKey = start(guides[i].asSubclass(Activity.class), null);
            byKey.onBackPressed();
            assertTrue(byKey.isFinishing());
        }
    }

    @Test
    public void formsOpenInTheWebViewAndBackSetsRate() {
        FormActivity forms = start(FormActivity.class, click(start(MainActivity1.class, null), R.id.forms));
        Intent form = click(forms, R.id.form2);
        assertEquals(WebViewActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("Form2", form.getStringExtra("heading"));
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://megtransport.gov.in/pdf/form4.pdf", form.getStringExtra("link"));

        // rate is a static field shared across tests, so it is reset here. That way the assertion
        // below can only pass if the back arrow set it.
        FormActivity.rate = false;
        forms.findViewById(R.id.back8).performClick();
        assertTrue(forms.isFinishing());
        assertTrue(FormActivity.rate);
    }

    @Test
    public void mainMenuBackArrowLeaves() {
        MainActivity1 menu = start(MainActivity1.class, null);
        menu.findViewById(R.id.img_bac).performClick();
        assertTrue(menu.isFinishing());
    }
}
