package app.ads.internal;

/**
 * A ClientException built from an HTTP response, with no state or behaviour of its own.
 */
public class ExtractorWrapper extends ClientException {
    /**
     * Creates an instance from a {@link HttpResponseData}.
     */
    public ExtractorWrapper(HttpResponseData httpResponseData) {
        super(httpResponseData);
    }
}
