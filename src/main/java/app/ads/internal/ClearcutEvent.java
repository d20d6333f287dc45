/*
 * Holds one payload together with a log source id and an event code, and flush pushes all three to
 * the SdkInfo's client and then sends.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import android.os.RemoteException;


public final class ClearcutEvent {
    public final SdkInfo logger;
    /**
     * The constructor sets neither logSourceId nor eventCode, so both stay 0 unless they are
     * assigned before flush.
     */
    public int logSourceId;
    public int eventCode;
    public final byte[] payload;

    public ClearcutEvent(final SdkInfo googleApiClient, final byte[] payload, final ClearcutLogContext clientAppEvent) {
        super();
        this.logger = googleApiClient;
        this.payload = payload;
    }

        public final synchronized void flush() {
        try {
            // While the logger is disabled, flush sends nothing.
            if (this.logger.enabled) {
                this.logger.client.setPayload(this.payload);
                this.logger.client.setLogSourceId(this.logSourceId);
                this.logger.client.setEventCode(this.eventCode);
                this.logger.client.setExtras(null);
                this.logger.client.send();
            }
        }
        catch (RemoteException ex) {
            Preconditions.logError("Clearcut log failed", ex);
        }
    }
}
