/*
 * ClientException subtype built from an HTTP response, which it passes straight to the superclass.
 */
package app.ads.internal;

public final class DelegatingSession extends ClientException {
    public DelegatingSession(HttpResponseData response) {
        super(response);
    }
}
