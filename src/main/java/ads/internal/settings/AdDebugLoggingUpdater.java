/*
 * Asks AdIdProvider whether the advertising ID is marked fake for debug logging, using the context
 * given to the constructor. It then stores that answer in the shared DebugLogState under its lock
 * and logs the new setting.
 */
package ads.internal.settings;

import android.content.Context;

import app.ads.internal.DebugLogState;

import app.ads.util.Preconditions;

import app.ads.google.play.client.identifier.AdIdProvider;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public final class AdDebugLoggingUpdater extends PostableTask {
    public Context context;

    @Override
    public final void execute() {
        boolean adIdFake = false;
        try {
            adIdFake = AdIdProvider.isAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException e) {
            Preconditions.logWarning("Fail to get isAdIdFakeForDebugLogging", e);
        }
        // initialized is set even when the lookup threw, so readers see a settled false rather
        // than an unset state.
        synchronized (DebugLogState.lock) {
            DebugLogState.initialized = true;
            DebugLogState.enabled = adIdFake;
        }
        StringBuilder sb = new StringBuilder(43);
        sb.append("Update ad debug logging enablement as ");
        sb.append(adIdFake);
        Preconditions.logInfo(sb.toString());
    }

    public AdDebugLoggingUpdater(Context context2) {
        this.context = context2;
    }
}
