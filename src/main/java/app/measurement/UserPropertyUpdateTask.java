/*
 * Sends a user property to the connected measurement service and then stores the consent state.
 * When no service is connected, it logs an error and drops the data.
 */
package app.measurement;

public final class UserPropertyUpdateTask implements Runnable {
    public final ServiceClient owner;
    public final boolean skipPayload;
    public final UploadInfo property;
    public final UserPropertyRecord callback;

    public UserPropertyUpdateTask(ServiceClient c, boolean z, UploadInfo f, UserPropertyRecord n) {
        this.owner = c;
        this.skipPayload = z;
        this.property = f;
        this.callback = n;
    }

    @Override
    public final void run() {
        IMeasurementService client = this.owner.service;
        if (client == null) {
            this.owner.getLogger().errorLogger.log("Discarding data. Failed to set user property");
            return;
        }
        // With skipPayload true, null is sent in place of the property, though the callback record
        // still goes along.
        this.owner.send(client, this.skipPayload ? null : this.property, this.callback);
        // Consent state is stored only after a send, never on the discard path.
        this.owner.storeConsentState();
    }
}
