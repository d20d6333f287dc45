/*
 * Supplies a writer that puts the SDK version string under the key "js"; the string is read when
 * get() is called and the writer is made on the executor.
 */
package app.ads.internal;

import android.os.Bundle;

/** The SDK version signal: on the executor, writes the SDK's version string ("js"). */
public final class VersionSignalSource implements AsyncSupplier<BundleWriter<Bundle>> {
    public final ListeningExecutorService executor;
    public final AdSession2 config;
    public final VersionInfo2 versionInfo;

    public VersionSignalSource(ListeningExecutorService executor, AdSession2 config, VersionInfo2 versionInfo) {
        this.executor = executor;
        this.config = config;
        this.versionInfo = versionInfo;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        // Read into a local before the task is submitted, so a later change to versionInfo does
        // not reach a writer that is still pending.
        String version = this.versionInfo.versionString;
        // The task yields a writer rather than a bundle; nothing is written until a caller applies
        // it to a bundle.
        return this.executor.submitCallable(() -> bundle -> bundle.putString("js", version));
    }
}
