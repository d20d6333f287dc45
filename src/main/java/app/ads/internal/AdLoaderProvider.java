/*
 * Supplies an already-completed future holding the shared EnvironmentVersionSetter instance,
 * through one shared provider object.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class AdLoaderProvider implements AsyncSupplier {
    public static final AsyncSupplier INSTANCE = new AdLoaderProvider();

    @Override
    public final ListenableFuture get() {
        return Preconditions.immediateFuture(EnvironmentVersionSetter.INSTANCE);
    }
}
