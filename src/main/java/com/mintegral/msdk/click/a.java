package com.mintegral.msdk.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.video.js.b.JsListener;

/** Handles clicks on the campaigns of one unit. */
public final class a {
    private final Context context;
    private final String unitId;
    private JsListener listener;

    public a(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public final void a(JsListener listener) {
        this.listener = listener;
    }

    /** Opens the campaign's notice URL in a new task. */
    public final void b(CampaignEx campaign) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(campaign.getNoticeUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
