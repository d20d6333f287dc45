package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * The AdStorage AdStorageProvider builds from the request, an executor, the signals factory and the
 * rewarded loader (it is handed out as an AdStorage; no context or database is given it). Nothing
 * reads the request, signals factory or loader, so it keeps none.
 */
public final class DefaultAdStorage<T> extends AdStorage {
    public DefaultAdStorage(RequestInfo requestInfo, Executor executor, AdSignalsFactory signalsFactory, RewardedAdLoader loader) {
        super(null, null, executor);
    }
}
