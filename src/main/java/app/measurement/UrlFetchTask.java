/*
 * Fetches one URL off the executor's thread, then posts the status code, headers, body or
 * IOException back through the executor to the callback. Every exit path disconnects an opened
 * connection and delivers exactly one result before it returns or rethrows.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;


import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class UrlFetchTask implements Runnable {
    public final HttpFetcher client;
    public final URL url;
    public final ResultCallback listener;
    public final String name;

    public UrlFetchTask(HttpFetcher httpFetcher, String name, URL url, ResultCallback resultCallback) {
        this.client = httpFetcher;
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(resultCallback);
        this.url = url;
        this.listener = resultCallback;
        this.name = name;
    }

    /**
     * Posts the result to the engine's worker, so the listener runs there rather than on the
     * fetching thread.
     */
    public final void deliverResult(int responseCode, Exception exception, byte[] body,
            Map<String, List<String>> headers) {
        client.getExecutor().execute(
                new DeliveryTask(name, listener, responseCode, exception, body, headers));
    }

    @Override
    public final void run() {
        // The fetch blocks on network I/O, so it is checked not to be running on the executor's
        // own thread.
        this.client.getExecutor().checkNotOnThread();
        HttpURLConnection connection = null;
        Map<String, List<String>> headers = null;
        byte[] body;
        // It stays 0 if opening the connection or reading the status fails, and that 0 is
        // delivered.
        int responseCode = 0;
        try {
            connection = this.client.openConnection(this.url);
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
            body = HttpFetcher.readAll(connection);
        } catch (IOException exception) {
            if (connection != null) {
                connection.disconnect();
            }
            // An IOException reaches the listener as the exception with a null body, and run then
            // returns normally.
            deliverResult(responseCode, exception, null, headers);
            return;
        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            // Other throwables are delivered with no exception and no body, then rethrown to the
            // caller.
            deliverResult(responseCode, null, null, headers);
            throw th;
        }
        connection.disconnect();
        // Success path: body and headers are delivered with a null exception.
        deliverResult(responseCode, null, body, headers);
    }
}
