package app.ads.internal;

/** The native-templates signal of a request that lists no native formats: writes nothing. */
public final class NullTopicState implements BundleWriter {
    public static final BundleWriter INSTANCE = new NullTopicState();

    @Override
    public final void apply(Object obj) {
    }
}
