package app.ads.internal;

/**
 * Base of the listeners a remote request service is given (RemoteRequestService). A listener is
 * only reached in this process.
 */
public abstract class ParcelListener implements ClientCallback {
}
