/*
 * Builds an EngineHolder on each get call from the current Context and VersionInfo2 values. It
 * also reads the string stored under FlagKeys.key in the global session store and passes it in.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

public final class AdStorageFactory implements ValueProvider {
    public final ValueProvider<VersionInfo2> dependencyProvider;
    public final ValueProvider<Context> contextProvider;

    public AdStorageFactory(EmptyHolder14 emptyHolder, ValueProvider<Context> contextProvider, ValueProvider<VersionInfo2> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        VersionInfo2 deps = this.dependencyProvider.get();
        EngineHolder engine;
        synchronized(new Object()) {
            // A null application context falls back to the context that was passed in, so the
            // holder is not built from that null value.
            Context appContext = context.getApplicationContext();
            if(appContext == null) {
                appContext = context;
            }
            FlagValue<String> key = FlagKeys.key;
            String s = AdsGlobals.INSTANCE.sessionStore.get(key);
            engine = new EngineHolder(appContext, deps, s);
        }
        // Fails with this message if the holder is null, rather than handing null to callers.
        Preconditions.checkNotNull(engine, "Cannot return null from a non-@Nullable @Provides method");
        return engine;
    }
}
