/*
 * Runnable that, when run, reports an invalid ad unit id as a failure to the loader's listener
 * set.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class AdUnitErrorReporter implements Runnable {
    public final AppOpenAdLoaderBase loader;

    @Override
    public final void run() {
        // The error carries only the code, and both other arguments are null.
        loader.listenerSet.onFailure(
            Preconditions.buildError(ErrorCode.INVALID_AD_UNIT_ID, null, null));
    }

    public AdUnitErrorReporter(AppOpenAdLoaderBase loader) {
        this.loader = loader;
    }
}
