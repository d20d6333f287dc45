/*
 * Holds the package, action, bind flags and explicit flag that Analytics reuses to bind and later
 * unbind the same service.
 */
package app.client.connect;

public final class ServiceInfo2 {
    public final String action;
    public final boolean explicit;
    public final String packageName;
    public final int flags;

    public ServiceInfo2(String packageName, String action, boolean flag, int flags, boolean explicit) {
        this.packageName = packageName;
        this.action = action;
        this.flags = flags;
        this.explicit = explicit;
    }

}
