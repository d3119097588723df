package com.nordenor.android.sdk.nativeads;

import java.util.EnumMap;
import java.util.Map;

/** The native ad layout and the id of the view bound to each ViewType in it. */
public class AdClientNativeAdBinder {
    public enum ViewType {
        PRIVACY_ICON_VIEW,
        ICON_VIEW,
        MEDIA_VIEW,
        TITLE_VIEW,
        SUBTITLE_VIEW,
        DESCRIPTION_VIEW,
        CALL_TO_ACTION_VIEW
    }

    final int layoutId;
    final Map<ViewType, Integer> viewIds = new EnumMap<>(ViewType.class);

    public AdClientNativeAdBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public AdClientNativeAdBinder bind(ViewType type, int viewId) {
        viewIds.put(type, viewId);
        return this;
    }
}
