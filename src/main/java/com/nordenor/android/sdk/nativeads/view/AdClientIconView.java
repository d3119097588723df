/*
 * Holds at most one network icon view, stretched to fill this frame. Setting a new view first
 * detaches the old one, and removing clears the reference so the getter returns null afterwards.
 */
package com.nordenor.android.sdk.nativeads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A slot in the native ad layout that holds one network's icon view. */
public class AdClientIconView extends FrameLayout {
    private View thirdPartyIconView;

    public AdClientIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getThirdPartyIconView() {
        return thirdPartyIconView;
    }

    public void setThirdPartyIconView(View view) {
        removeThirdPartyIconView();
        thirdPartyIconView = view;
        // addView throws IllegalStateException if the view already has another parent, so one view
        // can't sit in two slots at once.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void removeThirdPartyIconView() {
        if (thirdPartyIconView != null) {
            removeView(thirdPartyIconView);
            thirdPartyIconView = null;
        }
    }
}
