package app.ads.internal;

import java.util.Set;

/**
 * Sends the ad's metadata events to every metadata listener of the set.
 */
public final class MetadataEmitter extends Dispatcher<MetadataListener> {
    public MetadataEmitter(Set<SetElement<MetadataListener>> listeners) {
        super(listeners);
    }
}
