/*
 * Base for reporters that append a map of parameters as query arguments to a base URL taken from
 * the csiServer setting and pass the URL to an executor. Whether a reporter sends at all is
 * decided once in the constructor, from flags or random sampling, and kept in sampled.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import android.net.Uri;


import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class UrlReporter {
    public final String baseUrl;
    public final ReportCallback callback;
    public final Executor executor;
    public final Map<String, String> params;
    public final boolean sampled;

    public UrlReporter(Executor executor, ReportCallback callback) {
        this.baseUrl = ProgressProvider.csiServer.get();
        this.params = new HashMap();
        this.executor = executor;
        this.callback = callback;
        FlagValue<Boolean> samplingOverride = FlagKeys.SAMPLING_OVERRIDE;
        boolean enabled = true;
        // With the override flag set, the enabled flag alone decides; otherwise a random draw
        // above csiReportingRatio turns sampling off, so with a ratio of 0.25 a draw of 0.6 is not
        // sampled, and about a quarter of reporters are.
        if (AdsGlobals.INSTANCE.sessionStore.get(samplingOverride).booleanValue()) {
            FlagValue<Boolean> samplingEnabled = FlagKeys.SAMPLING_ENABLED;
            if (!AdsGlobals.INSTANCE.sessionStore.get(samplingEnabled).booleanValue()) {
                enabled = false;
            }
        } else if (((double) AdsGlobals.INSTANCE.random.nextFloat()) > ProgressProvider.csiReportingRatio.get().doubleValue()) {
            enabled = false;
        }
        this.sampled = enabled;
    }

    public final void send(Map<String, String> parameters) {
        String url = buildUrl(parameters);
        if (this.sampled) {
            // Only sampled reporters schedule a RemoveKeyTask with the URL, but the URL is logged
            // in every case.
            this.executor.execute(new RemoveKeyTask(this, url));
        }
        Preconditions.logMessage(url);
    }

    public final String buildUrl(Map<String, String> parameters) {
        Uri.Builder builder = Uri.parse(this.baseUrl).buildUpon();
        // Each entry becomes one query parameter, encoded by Uri.Builder, in the map's iteration
        // order.
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
