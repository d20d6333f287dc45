package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * The AdStorage AdStorageProvider builds from the request, an executor, the signals factory and the
 * rewarded loader (it is handed out as an AdStorage; no context or database is given it).
 */
public final class DefaultAdStorage<T> extends AdStorage {
    public final RequestInfo requestInfo;
    public final AdSignalsFactory signalsFactory;
    public final RewardedAdLoader loader;

    public DefaultAdStorage(RequestInfo requestInfo, Executor executor, AdSignalsFactory signalsFactory, RewardedAdLoader loader) {
        super(null, null, executor);
        this.requestInfo = requestInfo;
        this.signalsFactory = signalsFactory;
        this.loader = loader;
    }
}
