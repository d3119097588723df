/*
 * Carries a campaign's id and notice URL and converts it to and from JSON under the keys id and
 * notice_url. campaignToJsonObject writes both fields as they stand. parseShortCutsCampaign reads
 * them back with optString, so a missing key becomes an empty string rather than null.
 */
package com.mintegral.msdk.base.entity;

import org.json.JSONException;
import org.json.JSONObject;

/** One campaign, as the page sees it in JSON. */
public class CampaignEx {
    private static final String KEY_ID = "id";
    private static final String KEY_NOTICE_URL = "notice_url";

    private String id;
    private String noticeUrl;

    public String getId() {
        return id;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    /**
     * click.a opens whatever address is set here when a campaign is clicked.
     */
    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public static JSONObject campaignToJsonObject(CampaignEx campaign) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_ID, campaign.id);
        json.put(KEY_NOTICE_URL, campaign.noticeUrl);
        return json;
    }

    public static CampaignEx parseShortCutsCampaign(JSONObject json) {
        CampaignEx campaign = new CampaignEx();
        campaign.id = json.optString(KEY_ID);
        campaign.noticeUrl = json.optString(KEY_NOTICE_URL);
        return campaign;
    }
}
