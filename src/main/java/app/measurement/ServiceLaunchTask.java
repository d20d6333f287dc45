package app.measurement;

/**
 * Tells the service of the app's launch: what waits in the local store goes to the service.
 */
public final class ServiceLaunchTask extends SendAppStateTask {
    public ServiceLaunchTask(ServiceClient client, UserPropertyRecord record) {
        super(client, record);
    }
}
