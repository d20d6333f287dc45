package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * MobileAdsInitializer's step after the app settings JSON arrives: the adapters' initialization.
 * It starts no adapter from the JSON: with no adapter future pending, initResult completes true at
 * once (SignalCallable), as it does once the last adapter has reported.
 */
public final class AppSettingsCallback implements ResultCallback<String> {
    public final MobileAdsInitializer owner;

    public AppSettingsCallback(MobileAdsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String appSettingsJson) {
        List<ListenableSettableFuture<Boolean>> adapterFutures = new ArrayList<>();
        Preconditions.whenAllComplete(adapterFutures).callAsync(new SignalCallable(owner), owner.backgroundExecutor);
    }

    @Override
    public void onFailure(Throwable throwable) {
        synchronized (owner) {
            if (!owner.initResult.isDone()) {
                owner.initResult.setException(throwable);
            }
        }
    }
}
