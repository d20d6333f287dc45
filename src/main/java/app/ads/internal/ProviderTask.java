/*
 * Supplies a DeviceMemInfoSetter by submitting the shared Providers.INSTANCE callable to the given
 * executor on each get call.
 */
package app.ads.internal;

public final class ProviderTask implements AsyncSupplier<DeviceMemInfoSetter> {
    public final ListeningExecutorService source;

    public ProviderTask(ListeningExecutorService source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture<DeviceMemInfoSetter> get() {
        return this.source.submitCallable(Providers.INSTANCE);
    }
}
