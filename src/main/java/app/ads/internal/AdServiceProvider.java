package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdServiceProvider implements Factory {
    public final Provider<Executor> executor;
    public final Provider<Settings> settings;
    public final Provider<Context> context;
    public final Provider<VersionInfo2> store;

    public AdServiceProvider(Provider<Executor> executor, Provider<Settings> settings, Provider<Context> context, Provider<VersionInfo2> store) {
        this.executor = executor;
        this.settings = settings;
        this.context = context;
        this.store = store;
    }

    @Override
    public final Object get() {
        Executor executor1 = this.executor.get();
        Settings settings1 = this.settings.get();
        Context context1 = this.context.get();
        VersionInfo2 versionInfo = this.store.get();
        return new ConfigSource(executor1, settings1, context1, versionInfo);
    }
}
