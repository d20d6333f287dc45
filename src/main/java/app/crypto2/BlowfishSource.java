package app.crypto2;

import java.util.Collection;

import app.media.stream.VideoItem;
import app.store.LinkResolver;

/**
 * One of the pushers of app.store.PusherRegistry. Its source is kept in strings this build does
 * not hold, so it finds nothing and the registry moves on.
 */
public class BlowfishSource extends LinkResolver<VideoItem> {

    @Override
    public Collection<VideoItem> push() {
        return null;
    }
}
