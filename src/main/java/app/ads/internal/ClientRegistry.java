/*
 * Lazily creates and caches two EngineHolder instances, one for client use and one for service
 * use. Each is built from a context, the given version info and a flag value read from the global
 * session store, and the same instance is returned on every later call.
 */
package app.ads.internal;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ClientRegistry {
    @GuardedBy("lockClient")
    public EngineHolder clientInstance;
    public final Object lockClient = new Object();
    public final Object lockService = new Object();
    @GuardedBy("lockService")
    public EngineHolder serviceInstance;

    public final EngineHolder getClient(Context context, VersionInfo2 versionInfo) {
        EngineHolder engineHolder;
        // Each instance has its own lock, so building one never waits on the other. Only the first
        // caller's context and versionInfo are used; later arguments are ignored once the instance
        // exists.
        synchronized (this.lockClient) {
            if (this.clientInstance == null) {
                // The application context is preferred so the cached holder does not keep the
                // caller's context; when it is null, the given context is used instead.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                FlagValue<String> flagValue = FlagKeys.sessionKey;
                this.clientInstance = new EngineHolder(context, versionInfo, AdsGlobals.INSTANCE.sessionStore.get(flagValue));
            }
            engineHolder = this.clientInstance;
        }
        return engineHolder;
    }

    public final EngineHolder getServiceClient(Context context, VersionInfo2 versionInfo) {
        EngineHolder engineHolder;
        synchronized (this.lockService) {
            if (this.serviceInstance == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                this.serviceInstance = new EngineHolder(context, versionInfo, AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.SERVICE_ENGINE_URL));
            }
            engineHolder = this.serviceInstance;
        }
        return engineHolder;
    }
}
