/*
 * Records the given bundle as an "_err" event with origin "auto" when the event name is null or
 * empty.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventListener implements EventErrorListener {
    public final MeasurementEventManager service;

    public ErrorEventListener(MeasurementEventManager n) {
        this.service = n;
    }

    @Override
    public final void onEvent(String errorEvent, Bundle bundle) {
        if (!TextUtils.isEmpty(errorEvent)) {
            this.service.getLogger();
            throw null;
        }
        this.service.logEvent("auto", "_err", bundle);
    }
}
