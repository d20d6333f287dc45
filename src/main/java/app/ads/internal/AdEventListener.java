package app.ads.internal;

public interface AdEventListener {
    /** An ad event; ListenerDispatch passes it to every listener of its set. */
    void onEvent();
}
