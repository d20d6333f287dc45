package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * The AdStorage AdStorageProvider builds from the request, an executor, the signals factory and the
 * rewarded loader (it is handed out as an AdStorage; no context or database is given it). It keeps
 * none of the request, signals factory or loader.
 */
public final class DefaultAdStorage<T> extends AdStorage {
    public DefaultAdStorage(RequestInfo requestInfo, Executor executor, AdSignalsFactory signalsFactory, RewardedAdLoader loader) {
        super(null, null, executor);
    }
}
