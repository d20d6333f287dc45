package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.case__2;

public final class ClearcutEvent {
    public final SdkInfo logger;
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
            if (this.logger.enabled) {
                this.logger.client.setPayload(this.payload);
                this.logger.client.setLogSourceId(this.logSourceId);
                this.logger.client.setEventCode(this.eventCode);
                this.logger.client.setExtras(null);
                this.logger.client.send();
            }
        }
        catch (RemoteException ex) {
            case__2.logError("Clearcut log failed", ex);
        }
    }
}
