package app.ads.internal;

/**
 * A failed request of the SDK's HTTP queue: the response that came back (null when none did, as for
 * a connection failure, whose cause is kept).
 */
public class ClientException extends Exception {
    public final HttpResponseData networkResponse;

    public ClientException(HttpResponseData networkResponse) {
        this.networkResponse = networkResponse;
    }

    public ClientException(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }
}
