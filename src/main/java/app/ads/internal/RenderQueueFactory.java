package app.ads.internal;

/** Provides a new RenderQueue; the components cache it (CachingProvider.of). */
public final class RenderQueueFactory implements Factory {
    public static final RenderQueueFactory INSTANCE = new RenderQueueFactory();

    @Override
    public final Object get() {
        return new RenderQueue();
    }
}
