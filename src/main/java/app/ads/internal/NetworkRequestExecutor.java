/*
 * Runs one request and returns its response data, or throws ClientException.
 */
package app.ads.internal;

public interface NetworkRequestExecutor {
    HttpResponseData execute(final Request<?> request) throws ClientException;
}
