package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the playback listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ModulePlaybackListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ModulePlaybackListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<PlaybackListener>> listeners = this.module.playbackListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
