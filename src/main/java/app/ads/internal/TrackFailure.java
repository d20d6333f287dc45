package app.ads.internal;

import java.io.IOException;

/** Sources that cannot be merged (CompositeAdapter); reason 1: their period counts differ. */
public final class TrackFailure extends IOException {
    public final int reason;

    public TrackFailure(int reason) {
        this.reason = reason;
    }
}
