package app.measurement;

/**
 * Tells the service of a consent change: what waits in the local store goes to the service under the new state.
 */
public final class ServiceConsentTask extends SendAppStateTask {
    public ServiceConsentTask(ServiceClient client, UserPropertyRecord record) {
        super(client, record);
    }
}
