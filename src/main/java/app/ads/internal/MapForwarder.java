package app.ads.internal;

import java.util.Map;

/**
 * Forwards a parameter map to a delegate {@link ParamApplier} together with the held
 * {@link ManagerHolder}; the received {@link WebViewHost} is only type-checked.
 */
public final class MapForwarder implements ParamApplier {
    public final ManagerHolder filter;
    public final ParamApplier<? super AdDataHolder> delegate;

    public MapForwarder(ManagerHolder filter,
            ParamApplier delegate2) {
        this.filter = filter;
        this.delegate = delegate2;
    }

    @Override
    public final void accept(Object obj, Map map) {
        // The cast rejects anything but a WebViewHost, but the view is not used after it. The
        // delegate gets the held filter and the unchanged map.
        WebViewHost view = (WebViewHost) obj;
        ParamApplier<? super ManagerHolder> delegate2 = this.delegate;
        delegate2.accept(this.filter, map);
    }
}
