package com.mintegral.msdk.video.js.b;

import org.json.JSONObject;

/** The settings of one ad unit, handed to a bridge by the video screen. */
public interface UnitSetting {
    /** All of the unit's settings, as the page gets them. */
    JSONObject L();

    /** The unit's click handling; -1 has a bridge wrap the listener for type 3 clicks. */
    int l();
}
