/*
 * When run, reports an APP_ID_MISSING error, created with null extra arguments, to the result
 * callback held by the owner's request builder.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class AppIdErrorRunnable implements Runnable {

    public final NativeAdLoader owner;

    public AppIdErrorRunnable(NativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.requestBuilder.impl.onResult(Preconditions.createError(ErrorCode.APP_ID_MISSING, null, null));
    }
}
