/*
 * Factory that pulls an EventDispatcher2 from its provider on each get call and wraps it in a new
 * ResultHolder, so every call yields a fresh holder.
 */
package app.ads.internal;

public final class ConfigProvider2 implements Factory {
    public final ValueProvider<EventDispatcher2> dispatcherProvider;

    public ConfigProvider2(ValueProvider<EventDispatcher2> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        EventDispatcher2 dispatcher = this.dispatcherProvider.get();
        return new ResultHolder(dispatcher);
    }
}
