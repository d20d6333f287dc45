package app.ads.internal;

import android.os.Bundle;

import ads.signals.SignalsModule;

/** The user presence signal: on the executor, writes whether the user is at the device ("user_present"). */
public final class BasicSignalSource implements AsyncSupplier<BundleWriter<Bundle>> {
    public final ListeningExecutorService executor;

    public BasicSignalSource(ListeningExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        return this.executor.submitCallable(() -> {
            boolean present = SignalsModule.instance.preferences.isEnabled();
            return bundle -> bundle.putBoolean("user_present", present);
        });
    }
}
