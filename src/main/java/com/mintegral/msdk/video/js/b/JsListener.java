package com.mintegral.msdk.video.js.b;

/** What a bridge tells the video screen that made it. */
public interface JsListener {
    /** The page has its init JSON. */
    void a();

    /** The page was clicked. */
    void b();

    /** The page asks to close. */
    void c();

    /** An event from the page. */
    void a(int type, String params);
}
