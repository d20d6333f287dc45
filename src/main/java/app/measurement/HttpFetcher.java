/*
 * Opens and reads HTTP connections for the measurement component. openConnection configures a
 * connection with no default caching, no redirect following and roughly one-minute timeouts, and
 * readAll then drains that connection's response body into a byte array. isEnabled returns false.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpFetcher extends InitializableComponent {
    public final SSLSocketFactory sslSocketFactory;

    public HttpFetcher(AppComponent3 context) {
        super(context);
        this.sslSocketFactory = null;
    }

    public static byte[] readAll(HttpURLConnection conn) throws IOException {
        InputStream data = null;
        byte[] toByteArray;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            data = conn.getInputStream();
            byte[] buff = new byte[1024];
            while (true) {
                int n = data.read(buff);
                // Stops at end of stream, where read returns -1, and also on a zero-length read.
                if (n <= 0) {
                    break;
                }
                out.write(buff, 0, n);
            }
            toByteArray = out.toByteArray();
        } catch (Throwable error) {
            // The stream is closed on the error path before rethrowing, and on the normal path
            // before the bytes are returned.
            if (data != null) {
                data.close();
            }
            throw error;
        }
        data.close();
        return toByteArray;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection rawConn = url.openConnection();
        if (rawConn instanceof HttpURLConnection) {
            HttpURLConnection conn;
            if (this.sslSocketFactory != null && (rawConn instanceof HttpsURLConnection)) {
                ((HttpsURLConnection) rawConn).setSSLSocketFactory(this.sslSocketFactory);
            }
            conn = (HttpURLConnection) rawConn;
            conn.setDefaultUseCaches(false);
            // Connect timeout is 60000 ms and read timeout 61000 ms; since redirects are not
            // followed, a 3xx response reaches the caller as is.
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(61000);
            conn.setInstanceFollowRedirects(false);
            conn.setDoInput(true);
            return conn;
        }
        // A URL whose connection is not HTTP, such as a file URL, fails here instead of returning
        // the wrong connection type.
        throw new IOException("Failed to obtain HTTP connection");
    }
}
