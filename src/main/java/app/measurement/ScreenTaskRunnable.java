/*
 * Sends the current screen's id, name and class, with the app's package name, to the bound service
 * through logEventAtTime.
 */
package app.measurement;

import android.os.RemoteException;

/**
 * Tells the service which screen is current (id, name, class), for the app's record.
 */
public final class ScreenTaskRunnable implements Runnable {
    public final ServiceClient client;
    public final ScreenInfo screen;

    public ScreenTaskRunnable(ServiceClient client, ScreenInfo screen) {
        this.client = client;
        this.screen = screen;
    }

    @Override
    public final void run() {
        IMeasurementService service = client.service;
        // With no bound service the screen is not sent; the failure is logged and the task ends.
        if (service == null) {
            client.getLogger().errorLogger.log("Failed to send current screen to service");
            return;
        }
        try {
            if (screen == null) {
                // A null screen is sent as id 0 with null name and class.
                service.logEventAtTime(0L, null, null, client.owner.context.getPackageName());
            } else {
                service.logEventAtTime(screen.id, screen.name, screen.className, client.owner.context.getPackageName());
            }
        } catch (RemoteException e) {
            client.onServiceError("Failed to send current screen to the service", e);
        }
    }
}
