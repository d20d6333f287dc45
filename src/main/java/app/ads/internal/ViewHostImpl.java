package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;

/**
 * What ViewHostFactory builds: the request's latency signal collector, version info, ad unit id,
 * format, context, listener, clock and device profile, kept as given.
 */
public final class ViewHostImpl {
    public final SignalCollector signalCollector;
    public final VersionInfo2 versionInfo;
    public final String adUnitId;
    public final String adFormat;
    public final Context context;
    public final RewardedListener listener;
    public final Clock clock;
    public final SignalResult signalResult;

    public ViewHostImpl(SignalCollector signalCollector, VersionInfo2 versionInfo, String adUnitId, String adFormat,
            Context context, RewardedListener listener, Clock clock, SignalResult signalResult) {
        this.signalCollector = signalCollector;
        this.versionInfo = versionInfo;
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.context = context;
        this.listener = listener;
        this.clock = clock;
        this.signalResult = signalResult;
    }
}
