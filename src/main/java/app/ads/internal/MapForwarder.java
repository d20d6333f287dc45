package app.ads.internal;

import java.util.Map;

/**
 * Forwards a parameter map to a delegate {@link GmsgHandler} together with the held
 * {@link ManagerHolder}'s ScriptListener view; the received {@link WebViewHost} is only type-checked.
 */
public final class MapForwarder implements GmsgHandler {
    public final ManagerHolder filter;
    public final GmsgHandler<? super ScriptListener> delegate;

    public MapForwarder(ManagerHolder filter,
            GmsgHandler delegate2) {
        this.filter = filter;
        this.delegate = delegate2;
    }

    @Override
    public final void onGmsg(Object obj, Map map) {
        // The cast rejects anything but a WebViewHost, but the view is not used after it. The
        // delegate gets the held filter's ScriptListener view and the unchanged map.
        WebViewHost view = (WebViewHost) obj;
        GmsgHandler<? super ScriptListener> delegate2 = this.delegate;
        delegate2.onGmsg(this.filter.getState(), map);
    }
}
