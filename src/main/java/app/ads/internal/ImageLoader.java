package app.ads.internal;

import java.util.Set;

/**
 * Sends the image events to every image listener of the set.
 */
public final class ImageLoader extends Dispatcher<ImageListener> {
    public ImageLoader(Set<SetElement<ImageListener>> listeners) {
        super(listeners);
    }
}
