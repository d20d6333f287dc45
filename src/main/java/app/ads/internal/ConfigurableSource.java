/*
 * A Callback that, when dispatched, installs the PrefetchConfig given at construction as the
 * request builder of the passed EventBus2.Builder. The same config object is set on every
 * dispatch.
 */
package app.ads.internal;

public final class ConfigurableSource implements Callback {
    public final PrefetchConfig source;

    public ConfigurableSource(PrefetchConfig adRequestBuilder) {
        this.source = adRequestBuilder;
    }

    @Override
    public final void dispatch(EventBus2.Builder callback) {
        PrefetchConfig builder = this.source;
        callback.setRequestBuilder(builder);
    }
}
