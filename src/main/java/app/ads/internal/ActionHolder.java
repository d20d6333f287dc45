/*
 * Holds no state; its constructor accepts a remote service and keeps nothing.
 */
package app.ads.internal;

public final class ActionHolder {
    public ActionHolder(IRemoteService service) {}
}
