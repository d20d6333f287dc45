package app.ads.internal;

/**
 * Runs one request and returns its response, or throws ClientException.
 */
public interface NetworkRequestExecutor {
    HttpResponseData execute(final NetworkRequest<?> request) throws ClientException;
}
