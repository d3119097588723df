/*
 * Serves a JS page that shows one campaign inside an Activity. c() builds the start-up JSON the
 * page reads, and the b, a and c overrides take messages from the page as an int type plus a
 * string. A type 1 message to b merges the page's parameters into the campaign through
 * mergeParams, then passes the listener and the merged campaign to a click controller built on
 * first use; type 3 may wrap the listener first and then reruns type 1. State kept across calls
 * sits in the campaign field and in fields from b such as jsListener, unitSetting and unitId.
 */
package com.mintegral.msdk.video.js.b;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import com.mintegral.msdk.base.b.v;
import com.mintegral.msdk.base.common.a;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.p;
import com.mintegral.msdk.base.utils.m;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects a JS page to one campaign shown in an Activity. b(1, ...) may replace the campaign with
 * a new object, so read the field each time rather than keeping an older reference.
 */
public final class h extends b {
    /**
     * Plain int stored through f(int) and returned by l(); no other method in this class reads or
     * writes it.
     */
    private int n;
    private Activity activity;
    private CampaignEx campaign;

    public final int l() {
        return this.n;
    }

    public final void f(int i) {
        this.n = i;
    }

    public h(Activity activity, CampaignEx campaignEx) {
        this.activity = activity;
        this.campaign = campaignEx;
    }

    /**
     * Builds the object the page reads at start: sdkSetting.playVideoMute, device, a one-element
     * campaignList and unitSetting, which is an empty object when unitSetting is null. The
     * listener call and initialized = true come after every put, so if a step throws, neither
     * happens and the returned string holds only the keys added before the throw.
     */
    @Override
    public final String c() {
        JSONObject result = new JSONObject();
        // Built outside the try, so an exception while reading device values goes to the caller
        // instead of being printed.
        DeviceInfo deviceInfo = new DeviceInfo(com.mintegral.msdk.base.controller.a.d().i());
        try {
            JSONObject sdkSetting = new JSONObject();
            sdkSetting.put("playVideoMute", this.playVideoMute);
            result.put("sdkSetting", sdkSetting);
            result.put("device", deviceInfo.toJson());
            JSONArray campaignList = new JSONArray();
            campaignList.put(CampaignEx.campaignToJsonObject(this.campaign));
            result.put("campaignList", campaignList);
            JSONObject unitSetting = new JSONObject();
            if (this.unitSetting != null) {
                unitSetting = this.unitSetting.L();
            }
            result.put("unitSetting", unitSetting);
            this.jsListener.a();
            this.initialized = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    // Merges the parameters sent from JS into the campaign's notice URL, or into the campaign itself when they mention "notice".
    private static CampaignEx mergeParams(String params, CampaignEx campaignEx) {
        // Three paths follow: non-empty params without the text "notice" and with a campaign only
        // edit the notice URL; empty params or a null campaign return the campaign untouched;
        // params containing "notice" anywhere, even inside a value, rebuild the campaign with the
        // params merged in.
        if (!(TextUtils.isEmpty(params) || campaignEx == null || params.contains("notice"))) {
            String noticeUrl = campaignEx.getNoticeUrl();
            if (TextUtils.isEmpty(noticeUrl)) {
                return campaignEx;
            }
            // If the URL lacks the a.u text, each key of the data is appended as &key=value,
            // unencoded, in JSONObject iteration order. For example, "...?a=1" with {"k":"v"}
            // becomes "...?a=1&k=v".
            if (!noticeUrl.contains(a.u)) {
                try {
                    JSONObject paramsJson = new JSONObject(params);
                    // The values may sit under the a.v key or, when that key is absent, at the
                    // top level. A non-object there leaves the URL unchanged.
                    Object data = paramsJson.opt(a.v);
                    if (data == null) {
                        data = paramsJson;
                    }
                    if (data instanceof JSONObject) {
                        JSONObject extras = (JSONObject) data;
                        Iterator<String> keys = extras.keys();
                        StringBuilder query = new StringBuilder();
                        while (keys.hasNext()) {
                            query.append("&");
                            String key = keys.next();
                            String value = extras.getString(key);
                            query.append(key);
                            query.append("=");
                            query.append(value);
                        }
                        // The query text is added only after the loop ends, so a throw on any key
                        // leaves the URL exactly as read.
                        noticeUrl += query;
                    }
                } catch (Throwable e) {
                    com.mintegral.msdk.base.utils.i.c("js", e.getMessage(), e);
                }
            } else {
                try {
                    // The current values are read from the parsed URL so the exact name=value text
                    // can be located and replaced in the raw string.
                    Uri uri = Uri.parse(noticeUrl);
                    String urlValueT = uri.getQueryParameter(a.t);
                    String urlValueU = uri.getQueryParameter(a.u);
                    String urlValueX = uri.getQueryParameter(a.x);
                    String urlValueW = uri.getQueryParameter(a.w);
                    JSONObject paramsJson = new JSONObject(params);
                    Object data = paramsJson.opt(a.v);
                    if (data == null) {
                        data = paramsJson;
                    }
                    if (data instanceof JSONObject) {
                        JSONObject values = (JSONObject) data;
                        // getString throws when any of the four keys is missing from the data, so
                        // all four must be present or no pair is replaced at all.
                        String newValueT = values.getString(a.t);
                        String newValueU = values.getString(a.u);
                        String newValueX = values.getString(a.x);
                        String newValueW = values.getString(a.w);
                        // A pair is swapped only when both the URL value and the new value are
                        // non-empty. For example, with a.t=5 in the URL and 9 in the data, the
                        // text a.t=5 becomes a.t=9; String.replace changes every match of that
                        // text in the URL.
                        if (!(TextUtils.isEmpty(urlValueT) || TextUtils.isEmpty(newValueT))) {
                            noticeUrl = noticeUrl.replace(a.t + "=" + urlValueT, a.t + "=" + newValueT);
                        }
                        if (!(TextUtils.isEmpty(urlValueU) || TextUtils.isEmpty(newValueU))) {
                            noticeUrl = noticeUrl.replace(a.u + "=" + urlValueU, a.u + "=" + newValueU);
                        }
                        if (!(TextUtils.isEmpty(urlValueX) || TextUtils.isEmpty(newValueX))) {
                            noticeUrl = noticeUrl.replace(a.x + "=" + urlValueX, a.x + "=" + newValueX);
                        }
                        if (!(TextUtils.isEmpty(urlValueW) || TextUtils.isEmpty(newValueW))) {
                            noticeUrl = noticeUrl.replace(a.w + "=" + urlValueW, a.w + "=" + newValueW);
                        }
                    }
                } catch (Throwable e) {
                    com.mintegral.msdk.base.utils.i.c("js", e.getMessage(), e);
                }
            }
            // Runs after either branch, even when parsing failed, in which case the stored URL is
            // the one read at the start.
            campaignEx.setNoticeUrl(noticeUrl);
            return campaignEx;
        } else if (TextUtils.isEmpty(params) || campaignEx == null) {
            return campaignEx;
        } else {
            try {
                // Each top-level param key overwrites or adds a field in the campaign's JSON
                // before it is parsed back. getString coerces values, so a number 3 in params is
                // stored as the string "3".
                JSONObject campaignJson = CampaignEx.campaignToJsonObject(campaignEx);
                JSONObject paramsJson = new JSONObject(params);
                Iterator<String> keys = paramsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    campaignJson.put(key, paramsJson.getString(key));
                }
                return CampaignEx.parseShortCutsCampaign(campaignJson);
            } catch (JSONException e) {
                e.printStackTrace();
                return campaignEx;
            }
        }
    }

    /**
     * Type 1 runs the merge first and stores the result in the campaign field, so the listener,
     * the click controller and the final report call all get the merged campaign. Type 2 and any
     * unlisted type do nothing after super.b.
     */
    @Override
    public final void b(int i, String str) {
        super.b(i, str);
        switch (i) {
            case 1:
                try {
                    this.campaign = mergeParams(str, this.campaign);
                    this.jsListener.b();
                    clickController().a(this.jsListener);
                    clickController().b(this.campaign);
                    com.mintegral.msdk.video.module.b.a.d(com.mintegral.msdk.base.controller.a.d().i(), this.campaign);
                    return;
                } catch (Throwable e) {
                    com.mintegral.msdk.base.utils.i.c("js", e.getMessage(), e);
                    return;
                }
            case 2:
                return;
            case 3:
                try {
                    // A null unitSetting throws here; the error is logged and the type 1 handling is
                    // skipped.
                    if (this.unitSetting.l() == -1) {
                        a(new JsListenerWrapper(this, this.jsListener));
                    }
                    // Reruns this method with type 1 and the same string, so super.b also runs a
                    // second time, now with type 1.
                    b(1, str);
                    return;
                } catch (Throwable e) {
                    com.mintegral.msdk.base.utils.i.c("js", e.getMessage(), e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void c(int i, String str) {
        super.c(i, str);
        try {
            // A null jsListener throws here; the error is only logged.
            this.jsListener.a(i, str);
        } catch (Throwable e) {
            com.mintegral.msdk.base.utils.i.c("js", e.getMessage(), e);
        }
    }

    /**
     * Builds a p record from the page's JSON together with the campaign id and the device's
     * network type, then hands it to the object returned by v.a.
     */
    @Override
    public final void a(int i, String str) {
        super.a(i, str);
        // Only type 2 is recorded. Missing fields fall back to "event", "-1", "-1", and the
        // unitId field as the unit id.
        if (i == 2) {
            try {
                // Malformed JSON, a null Activity or a null campaign throws inside this try and is
                // only logged, so nothing is handed on.
                JSONObject data = new JSONObject(str);
                String event = data.optString("event", "event");
                String template = data.optString("template", "-1");
                String layout = data.optString("layout", "-1");
                String unitId = data.optString("unit_id", this.unitId);
                // One reading of the network type feeds both the int argument and the d.a call, so
                // the two values come from the same moment.
                int networkType = com.mintegral.msdk.base.utils.d.n(this.activity.getApplication());
                p record = new p("2000039", event, template, layout, unitId, this.campaign.getId(), networkType, com.mintegral.msdk.base.utils.d.a(this.activity.getApplication(), networkType));
                v.a(com.mintegral.msdk.base.b.i.a(this.activity.getApplication())).a(record);
            } catch (Throwable e) {
                com.mintegral.msdk.base.utils.i.c("js", e.getMessage(), e);
            }
        }
    }

    @Override
    public final void f() {
        super.f();
        if (this.jsListener != null) {
            this.jsListener.c();
        }
    }

    /**
     * Closes the host Activity after super.d(); a failure while finishing is logged rather than
     * thrown.
     */
    @Override
    public final void d() {
        super.d();
        try {
            this.activity.finish();
        } catch (Throwable e) {
            com.mintegral.msdk.base.utils.i.c("js", e.getMessage(), e);
        }
    }

    /**
     * The controller is created on first use and then reused, so a later change to unitId does
     * not reach it. It is given the application context, not the Activity.
     */
    private com.mintegral.msdk.click.a clickController() {
        if (this.clickController == null) {
            this.clickController = new com.mintegral.msdk.click.a(this.activity.getApplicationContext(), this.unitId);
        }
        return this.clickController;
    }

    /**
     * Snapshot of device and app values taken once in the constructor; toJson() then decides at
     * call time which of them go out.
     */
    private static final class DeviceInfo {
        public String androidId;
        public String appId;
        public String appKey;
        public String device = com.mintegral.msdk.base.utils.d.d();
        public String deviceUa;
        public String googleAdId;
        public String deviceImei;
        public String networkType;
        public String networkTypeStr;
        public String orientation;
        public String platform = "android";
        public String screenHeight;
        public String screenWidth;
        public String systemVersion = com.mintegral.msdk.base.utils.d.i();

        public DeviceInfo(Context context) {
            this.deviceImei = com.mintegral.msdk.base.utils.d.b(context);
            this.androidId = com.mintegral.msdk.base.utils.d.c(context);
            this.googleAdId = com.mintegral.msdk.base.utils.d.k();
            int networkType = com.mintegral.msdk.base.utils.d.n(context);
            this.networkType = String.valueOf(networkType);
            this.networkTypeStr = com.mintegral.msdk.base.utils.d.a(context, networkType);
            this.deviceUa = com.mintegral.msdk.base.utils.d.m(context);
            this.appKey = com.mintegral.msdk.base.controller.a.d().l();
            this.appId = com.mintegral.msdk.base.controller.a.d().k();
            this.screenWidth = String.valueOf(m.j(context));
            this.screenHeight = String.valueOf(m.i(context));
            // Every other value, including undefined, is reported as "portrait".
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.orientation = "landscape";
            } else {
                this.orientation = "portrait";
            }
        }

        /**
         * Each identifying group is added only when its authority check returns true at call time;
         * platform, app key, app id, screen size and orientation are added without a check. A null
         * field makes put remove that key instead of adding it, so a value the device did not
         * return is simply absent.
         */
        public final JSONObject toJson() {
            JSONObject result = new JSONObject();
            try {
                if (com.mintegral.msdk.base.controller.authoritycontroller.a.a().a("authority_general_data")) {
                    result.put("device", this.device);
                    result.put("system_version", this.systemVersion);
                    result.put("network_type", this.networkType);
                    result.put("network_type_str", this.networkTypeStr);
                    result.put("device_ua", this.deviceUa);
                }
                result.put("plantform", this.platform);
                if (com.mintegral.msdk.base.controller.authoritycontroller.a.a().a("authority_imei_mac")) {
                    result.put("device_imei", this.deviceImei);
                }
                if (com.mintegral.msdk.base.controller.authoritycontroller.a.a().a("authority_android_id")) {
                    result.put("android_id", this.androidId);
                }
                if (com.mintegral.msdk.base.controller.authoritycontroller.a.a().a("authority_device_id")) {
                    result.put("google_ad_id", this.googleAdId);
                }
                result.put("appkey", this.appKey);
                result.put("appId", this.appId);
                result.put("screen_width", this.screenWidth);
                result.put("screen_height", this.screenHeight);
                result.put("orientation", this.orientation);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
