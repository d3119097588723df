/*
 * Stand-in for the ad network's click report, whose server is not here: it only logs the report.
 */
package com.mintegral.msdk.video.module.b;

import android.content.Context;
import android.util.Log;

import com.mintegral.msdk.base.entity.CampaignEx;

public final class a {
    private a() {
    }

    /** Reports a click on the campaign. */
    public static void d(Context context, CampaignEx campaign) {
        Log.i("msdk", "click report for campaign " + campaign.getId() + ": " + campaign.getNoticeUrl());
    }
}
