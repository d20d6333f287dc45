/*
 * Pairs a RequestInput with an optional Callback2; the one-argument constructor leaves the
 * callback null, so readers must handle its absence.
 */
package app.ads.internal;

import javax.annotation.Nullable;

public final class AdRequestHolder2 {
    public final RequestInput request;
    @Nullable
    public final Callback2 optionalParams;

    public AdRequestHolder2(RequestInput request, @Nullable Callback2 optionalParams) {
        this.request = request;
        this.optionalParams = optionalParams;
    }

    public AdRequestHolder2(RequestInput protocolData) {
        request = protocolData;
        optionalParams = null;
    }
}
