/*
 * Drives a bridge built the way the video screen builds it and checks three outcomes. These are
 * the listener calls collected in heard, the Activity a click starts (read back through
 * Robolectric's shadow application), and the rows written to the report table. Each test builds
 * fresh bridges through bridge(), which also initialises the controller singleton before each
 * bridge is made.
 */
package com.mintegral.msdk.video.js.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.mintegral.msdk.base.entity.CampaignEx;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** h as the video screen uses it: made with an Activity and a campaign, the SDK initialised. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    /**
     * Records listener calls in order as short strings, so one assertEquals compares a whole
     * sequence; bridges made in the same test share it.
     */
    private final List<String> heard = new ArrayList<>();
    private final JsListener listener = new JsListener() {
        @Override
        public void a() {
            heard.add("init");
        }

        @Override
        public void b() {
            heard.add("click");
        }

        @Override
        public void c() {
            heard.add("close");
        }

        @Override
        public void a(int type, String params) {
            // Type and params are joined with spaces; for example, type 5 with {"e":1} is recorded
            // as event 5 {"e":1}.
            heard.add("event " + type + " " + params);
        }
    };
    /**
     * Replaced on every bridge() call, so it always holds the Activity of the last bridge made.
     */
    private Activity activity;

    private h bridge(String noticeUrl, final int clickMode) throws JSONException {
        // app-key and app-id are the values the init test expects back in the device object.
        com.mintegral.msdk.base.controller.a.d().a(RuntimeEnvironment.getApplication(), "app-id", "app-key");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The campaign is parsed from JSON, so its id is c1 and its notice URL is the address each
        // click test expects opened or rewritten.
        h bridge = new h(activity, CampaignEx.parseShortCutsCampaign(new JSONObject().put("id", "c1").put("notice_url", noticeUrl)));
        // The same clickMode is returned by l() and placed under mode in L(), so one number
        // decides the type 3 wrapping and also appears in the init JSON's unitSetting; the final 1
        // is the playVideoMute the init test checks.
        bridge.a("unit-1", new UnitSetting() {
            @Override
            public JSONObject L() {
                try {
                    return new JSONObject().put("mode", clickMode);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public int l() {
                return clickMode;
            }
        }, 1);
        bridge.a(listener);
        return bridge;
    }

    /** The address the last click opened, or null. */
    private static String opened() {
        // getNextStartedActivity removes the start it returns, so each call yields the next unread
        // start, or null once the click started nothing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void initJsonHoldsTheCampaignAndTheAllowedDeviceGroups() throws Exception {
        // Turns off the authority_imei_mac group before the bridge exists, so the device object is
        // expected to omit device_imei while still carrying network_type and screen_width.
        RuntimeEnvironment.getApplication().getSharedPreferences(
                com.mintegral.msdk.base.controller.authoritycontroller.a.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putBoolean("authority_imei_mac", false).commit();
        h bridge = bridge("http://notice.test/c", 0);
        // Building the init JSON is also expected to tell the listener init and to set
        // initialized.
        JSONObject init = new JSONObject(bridge.c());

        assertEquals(1, init.getJSONObject("sdkSetting").getInt("playVideoMute"));
        assertEquals("c1", init.getJSONArray("campaignList").getJSONObject(0).getString("id"));
        assertEquals(0, init.getJSONObject("unitSetting").getInt("mode"));
        JSONObject device = init.getJSONObject("device");
        assertEquals("android", device.getString("plantform"));
        assertEquals("app-key", device.getString("appkey"));
        assertEquals("app-id", device.getString("appId"));
        assertTrue(device.has("network_type") && device.has("screen_width"));
        assertFalse(device.has("device_imei"));
        assertEquals(Collections.singletonList("init"), heard);
        assertTrue(bridge.initialized);
    }

    @Test
    public void clickMergesTheParamsIntoTheCampaignBeforeOpeningIt() throws Exception {
        h append = bridge("http://notice.test/c?a=1", 0);
        // js_values is nested: its k=v pair is expected to be appended after the existing a=1 with
        // an ampersand.
        append.b(1, "{\"js_values\":{\"k\":\"v\"}}");
        assertEquals("http://notice.test/c?a=1&k=v", opened());

        // When the notice URL already carries the four js_ parameters, their values are expected
        // to be replaced in place and in their order, not appended a second time.
        h swap = bridge("http://notice.test/c?js_click=1&js_type=2&js_x=3&js_y=4", 0);
        swap.b(1, "{\"js_click\":\"10\",\"js_type\":\"20\",\"js_x\":\"30\",\"js_y\":\"40\"}");
        assertEquals("http://notice.test/c?js_click=10&js_type=20&js_x=30&js_y=40", opened());

        h merge = bridge("http://notice.test/c", 0);
        // A notice_url key in the params is expected to replace the campaign's whole address
        // before the click opens it.
        merge.b(1, "{\"notice_url\":\"http://notice.test/other\"}");
        assertEquals("http://notice.test/other", opened());
        assertEquals(Arrays.asList("click", "click", "click"), heard);

        // A type 2 click is expected to start no Activity, so opened() returns null.
        merge.b(2, "{\"notice_url\":\"http://notice.test/c\"}");
        assertNull(opened());
    }

    @Test
    public void typeThreeClickWrapsTheListenerOnlyWhenTheUnitAsks() throws Exception {
        // -1 is the click mode at which UnitSetting.l asks the bridge to wrap its listener for
        // type 3 clicks.
        h wrapping = bridge("http://notice.test/c", -1);
        wrapping.b(3, "");
        assertTrue(wrapping.jsListener instanceof JsListenerWrapper);
        assertEquals("http://notice.test/c", opened());

        h plain = bridge("http://notice.test/c", 0);
        plain.b(3, "");
        // Identity rather than equality: with mode 0 the bridge must keep the very listener it was
        // given.
        assertTrue(plain.jsListener == listener);
        // The wrapper forwards b() to the same recording listener, so both type 3 clicks still
        // land in heard.
        assertEquals(Arrays.asList("click", "click"), heard);
    }

    @Test
    public void eventsAndCloseReachTheListenerAndFinishTheActivity() throws Exception {
        h bridge = bridge("http://notice.test/c", 0);
        // The event is expected to reach the listener unchanged, f() to add close, and d() only to
        // finish the Activity without adding anything to heard.
        bridge.c(5, "{\"e\":1}");
        bridge.f();
        bridge.d();
        assertEquals(Arrays.asList("event 5 {\"e\":1}", "close"), heard);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyTypeTwoReportsAreStoredWithTheirFallbacks() throws Exception {
        h bridge = bridge("http://notice.test/c", 0);
        // This type 1 report is expected to write nothing, so only the type 2 report below leaves
        // a row and the count is 1.
        bridge.a(1, "{\"event\":\"ignored\"}");
        bridge.a(2, "{\"event\":\"play\"}");
        // Opens the report table through i's shared helper, on the same msdk.db file.
        Cursor rows = com.mintegral.msdk.base.b.i.a(activity).getReadableDatabase().query("report",
                new String[] {"report_key", "event", "template", "layout", "unit_id", "campaign_id"}, null, null, null, null, null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        for (int column = 0; column < 6; column++) {
            // Expected columns in query order: the fixed report key, the page's event, -1 for
            // template and layout (which the params do not give), then the unit id passed in
            // bridge() and the campaign id c1.
            assertEquals(new String[] {"2000039", "play", "-1", "-1", "unit-1", "c1"}[column], rows.getString(column));
        }
        rows.close();
    }
}
