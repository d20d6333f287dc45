package app.ads.internal;

public final class ListenerBinder2 implements Consumer {
    public final ConfigSource2 source;

    public ListenerBinder2(ConfigSource2 source) {
        this.source = source;
    }

    @Override
    public void invoke(Object listener) {
        ConfigSource2 source = this.source;
        ((Listener3) listener).setSource(source);
    }
}
