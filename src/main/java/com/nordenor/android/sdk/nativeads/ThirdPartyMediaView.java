package com.nordenor.android.sdk.nativeads;

/** A network's media view, held by an AdClientMediaView. */
public interface ThirdPartyMediaView {
    void pause();

    void resume();

    void destroy();
}
