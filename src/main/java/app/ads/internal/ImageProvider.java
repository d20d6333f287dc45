package app.ads.internal;

import java.util.Set;

/**
 * Provides a new ImageLoader over the provided listener set on every call.
 */
public final class ImageProvider implements Factory<ImageLoader> {
    public final ValueProvider<Set<SetElement<ImageListener>>> listenersProvider;

    public ImageProvider(ValueProvider<Set<SetElement<ImageListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public ImageLoader get() {
        return new ImageLoader(this.listenersProvider.get());
    }
}
