package app.ads.internal;

public final class ConfigProvider2 implements Factory {
    public final Provider<EventDispatcher2> dispatcherProvider;

    public ConfigProvider2(Provider<EventDispatcher2> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        EventDispatcher2 dispatcher = this.dispatcherProvider.get();
        return new ResultHolder(dispatcher);
    }
}
