/*
 * Holds at most one network media view and owns its lifetime. Setting a new view destroys and
 * detaches the previous one, and removing calls destroy before taking the view out of this frame.
 */
package com.nordenor.android.sdk.nativeads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.nordenor.android.sdk.nativeads.ThirdPartyMediaView;

/** A slot in the native ad layout that holds one network's media view; a removed one is destroyed. */
public class AdClientMediaView extends FrameLayout {
    private ThirdPartyMediaView thirdPartyMediaView;

    public AdClientMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean hasThirdPartyMediaView() {
        return thirdPartyMediaView != null;
    }

    public ThirdPartyMediaView getThirdPartyMediaView() {
        return thirdPartyMediaView;
    }

    public void setUpThirdPartyMediaView(ThirdPartyMediaView view) {
        removeThirdPartyMediaView();
        thirdPartyMediaView = view;
        // The cast requires the media view to also be an Android View, or a ClassCastException is
        // thrown.
        addView((View) view);
    }

    public void removeThirdPartyMediaView() {
        if (thirdPartyMediaView != null) {
            thirdPartyMediaView.destroy();
            removeView((View) thirdPartyMediaView);
            // Clearing the field makes hasThirdPartyMediaView return false and makes a second
            // remove do nothing.
            thirdPartyMediaView = null;
        }
    }
}
