package app.ads.internal;

import ads.internal.settings.AdSharedPreferenceManager;
import ads.signals.SignalsModule;
import android.text.TextUtils;

/**
 * A {@link Runnable} that reads the stored ad request value and passes it to {@link #callback},
 * or fails {@link #callback} when the value is empty.
 */
public final class UrlFetchTask implements Runnable {
    public final ListenableSettableFuture callback;

    @Override
    public final void run() {
        final ListenableSettableFuture future = this.callback;
        final String adUri =
                ((AdSharedPreferenceManager) SignalsModule.instance.executor.getSettingsStore())
                        .getAdRequestInfo()
                        .json;
        // A null or empty stored value counts as missing, so the future always completes, either
        // with the value or with an exception.
        if (!TextUtils.isEmpty(adUri)) {
            future.setValue(adUri);
        } else {
            future.setException(new Exception());
        }
    }

    public UrlFetchTask(final MobileAdsInitializer urlFetcher, final ListenableSettableFuture callback) {
        this.callback = callback;
    }
}
