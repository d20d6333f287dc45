package app.ads.internal;

/**
 * Base of the listeners a remote request service is given (RemoteRequestService). The service's
 * binder side is not in the tree, so a listener is only reached in this process.
 */
public abstract class ParcelListener implements ClientCallback {
}
