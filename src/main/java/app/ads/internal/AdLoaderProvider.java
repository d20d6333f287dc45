package app.ads.internal;

import app.ads.util.AdUtil;

public final class AdLoaderProvider implements AsyncSupplier {
    public static final AsyncSupplier INSTANCE = new AdLoaderProvider();

    @Override
    public final ListenableFuture create() {
        // Always returns an already-completed future holding the shared EnvironmentVersionSetter.
        return AdUtil.immediateFuture(EnvironmentVersionSetter.INSTANCE);
    }
}
