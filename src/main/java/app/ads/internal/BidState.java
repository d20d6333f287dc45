package app.ads.internal;

import android.content.Context;

/**
 * A native ad click waiting for its click token (ClickCallback): the context, the ad's response
 * and ad, the click URL builder and the URL dispatcher.
 */
public class BidState {
    public final Context flags;
    public final ComponentPair component;
    public final AdRequest2 request;
    public final ClickUrlBuilder urlBuilder;
    public final EventDispatcher dispatcher;

    public BidState(Context flags, ComponentPair component, AdRequest2 request, ClickUrlBuilder urlBuilder, EventDispatcher dispatcher) {
        this.flags = flags;
        this.component = component;
        this.request = request;
        this.urlBuilder = urlBuilder;
        this.dispatcher = dispatcher;
    }
}
