package app.ads.internal;

/** Told when an ad request starts (with its parameters) and when its response has been parsed. */
public interface AdLoadListener {
    void execute(Callback2 request);

    void onEvent(ComponentPair response);
}
