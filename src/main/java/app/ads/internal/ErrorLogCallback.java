/*
 * Callback that logs a failure with the given tag through the signals module's executor and
 * ignores successful results.
 */
package app.ads.internal;

import ads.signals.SignalsModule;

public final class ErrorLogCallback implements ResultCallback<Object> {
    public final String tag;

    @Override
    public final void onFailure(Throwable throwable) {
        SignalsModule.instance.executor.logError(throwable, tag);
    }

    @Override
    public final void onSuccess(Object object) {
    }

    public ErrorLogCallback(String tag) {
        this.tag = tag;
    }
}
