package com.nordenor.android.sdk.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Answers for a native ad layout from its AdClientNativeAdBinder. */
public class AdClientBaseRenderer {
    private final Context context;
    private final AdClientNativeAdBinder binder;
    /** The binder's layout, inflated once for the type checks. */
    private View layout;

    public AdClientBaseRenderer(Context context, AdClientNativeAdBinder binder) {
        this.context = context;
        this.binder = binder;
    }

    public boolean isViewBound(AdClientNativeAdBinder.ViewType type) {
        return binder.viewIds.containsKey(type);
    }

    /** Whether the view bound to type in the binder's layout is a viewClass. */
    public boolean isViewByTypeInstanceOf(AdClientNativeAdBinder.ViewType type, Class<?> viewClass) {
        if (layout == null) {
            layout = LayoutInflater.from(context).inflate(binder.layoutId, null);
        }
        return viewClass.isInstance(getViewByType(layout, type));
    }

    /** The view bound to type in baseView, or null. */
    public View getViewByType(View baseView, AdClientNativeAdBinder.ViewType type) {
        Integer viewId = binder.viewIds.get(type);
        return viewId == null ? null : baseView.findViewById(viewId);
    }

    /** Every bound view in baseView but the privacy icon, which opens the network's own page. */
    public List<View> getClickableViews(View baseView) {
        List<View> views = new ArrayList<>();
        for (AdClientNativeAdBinder.ViewType type : binder.viewIds.keySet()) {
            View view = getViewByType(baseView, type);
            if (type != AdClientNativeAdBinder.ViewType.PRIVACY_ICON_VIEW && view != null) {
                views.add(view);
            }
        }
        return views;
    }
}
