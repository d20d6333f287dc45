package app.ads.internal;

import app.ads.client.ui.view.ViewListener;
import app.ads.util.Preconditions;

import java.util.Set;

/** Provides the view listener set of a {@link ListenerRegistry}: the registry's own set, not a copy. */
public final class ViewListenersFactory implements Factory {
    public final ListenerRegistry module;

    public ViewListenersFactory(ListenerRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<SetElement<ViewListener>> listeners = this.module.viewListeners;
        Preconditions.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
