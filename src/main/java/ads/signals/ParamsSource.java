package ads.signals;

import app.ads.internal.ParamsHolder;

/**
 * The latency (CSI) report's parameter settings, as the configured reporter holds them. The CSI
 * reporting service is not rebuilt in this build (no reporter is configured), so there are none:
 * batches then keep their own parameters unmerged.
 */
public final class ParamsSource {
    private ParamsSource() {
    }

    public static ParamsHolder current() {
        return null;
    }
}
