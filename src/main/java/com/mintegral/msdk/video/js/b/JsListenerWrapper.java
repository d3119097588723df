package com.mintegral.msdk.video.js.b;

/** Wraps a bridge's listener; every call goes on to the wrapped listener. */
public final class JsListenerWrapper implements JsListener {
    private final JsListener listener;

    public JsListenerWrapper(b bridge, JsListener listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        listener.a();
    }

    @Override
    public void b() {
        listener.b();
    }

    @Override
    public void c() {
        listener.c();
    }

    @Override
    public void a(int type, String params) {
        listener.a(type, params);
    }
}
