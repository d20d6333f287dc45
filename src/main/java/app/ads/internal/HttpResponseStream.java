/*
 * Wraps an HTTP connection's response body as an input stream. Closing the stream also disconnects
 * the connection.
 */
package app.ads.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection httpURLConnection) throws IOException {
        super(streamOf(httpURLConnection));
        this.connection = httpURLConnection;
    }

    // Falls back to the error stream when the response body cannot be read.
    private static InputStream streamOf(HttpURLConnection httpURLConnection) throws IOException {
        try {
            return httpURLConnection.getInputStream();
        } catch (IOException e) {
            // An error status makes getInputStream throw, so the error body is read instead, and
            // the caller still gets the server's response text.
            return httpURLConnection.getErrorStream();
        }
    }

    @Override
    public final void close() throws IOException {
        // The stream is closed before disconnect so that the body is released first.
        super.close();
        this.connection.disconnect();
    }
}
