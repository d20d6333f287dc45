/*
 * Factory whose get call fetches an executor, a PackageSignatureChecker, a context and a
 * VersionInfo2 from their providers and builds an InitEventReporter from them.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdServiceProvider implements Factory {
    public final ValueProvider<Executor> executor;
    public final ValueProvider<PackageSignatureChecker> settings;
    public final ValueProvider<Context> context;
    public final ValueProvider<VersionInfo2> store;

    public AdServiceProvider(ValueProvider<Executor> executor, ValueProvider<PackageSignatureChecker> settings, ValueProvider<Context> context, ValueProvider<VersionInfo2> store) {
        this.executor = executor;
        this.settings = settings;
        this.context = context;
        this.store = store;
    }

    @Override
    public final Object get() {
        Executor executor1 = this.executor.get();
        PackageSignatureChecker settings1 = this.settings.get();
        Context context1 = this.context.get();
        VersionInfo2 versionInfo = this.store.get();
        return new InitEventReporter(executor1, settings1, context1, versionInfo);
    }
}
