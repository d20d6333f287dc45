package app.measurement;

/**
 * Tells the service of a state update: what waits in the local store goes to the service.
 */
public final class ServiceStateUpdateTask extends SendAppStateTask {
    public ServiceStateUpdateTask(ServiceClient client, UserPropertyRecord record) {
        super(client, record);
    }
}
