/*
 * When run, passes an INVALID_AD_UNIT_ID error from Preconditions.createError, with null for both
 * other arguments, to the owner's request builder result handler.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class InvalidAdUnitReporter implements Runnable {
    public final NativeAdLoader owner;

    public InvalidAdUnitReporter(NativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.requestBuilder.impl.onResult(
            Preconditions.createError(ErrorCode.INVALID_AD_UNIT_ID, null, null)
        );
    }
}
