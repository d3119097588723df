package com.mintegral.msdk.video.js.b;

/**
 * Base of the JS bridges. The video screen that makes a bridge hands in the unit's values with
 * a(String, UnitSetting, int) and the page's listener with a(JsListener); the page then calls
 * the methods below, which subclasses override.
 */
public abstract class b {
    protected int playVideoMute;
    /** The unit's settings; null when the unit has none. */
    protected UnitSetting unitSetting;
    protected JsListener jsListener;
    protected String unitId;
    /** The click controller, made on first use. */
    protected com.mintegral.msdk.click.a clickController;
    /** Set once the page has its init JSON. */
    protected boolean initialized;

    public final void a(String unitId, UnitSetting unitSetting, int playVideoMute) {
        this.unitId = unitId;
        this.unitSetting = unitSetting;
        this.playVideoMute = playVideoMute;
    }

    public final void a(JsListener listener) {
        this.jsListener = listener;
    }

    /** The page's init JSON. */
    public abstract String c();

    /** A click of the given type, with the page's parameters as JSON. */
    public void b(int type, String params) {
    }

    /** An event of the page's, passed on to the listener. */
    public void c(int type, String params) {
    }

    /** A report of the page's. */
    public void a(int type, String params) {
    }

    /** The page asks to close. */
    public void f() {
    }

    /** The page is done; the screen finishes. */
    public void d() {
    }
}
