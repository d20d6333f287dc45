/*
 * Sends one request through the RequestExecutor and turns the outcome into an HttpResponseData or
 * an exception. execute loops until it returns or throws. Each pass asks cacheHeaders for the
 * validators of the cache entry, calls stack.load, reads the body with readAll, and then returns
 * or classifies the failure. Only a socket timeout repeats the loop, and it changes the request's
 * RetryConfig in place, so the next load uses the larger timeout.
 */
package app.ads.internal;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Performs a queued request on an HTTP stack: sends the cache validators of a stale entry, reads
 * the body, and turns error codes into ClientExceptions (401/403 DelegatingSession, other 4xx
 * ClientException, 5xx ExtractorWrapper); a timeout is retried as the request's RetryConfig allows.
 */
public class HttpNetwork implements NetworkRequestExecutor {
    public final RequestExecutor stack;

    public HttpNetwork(RequestExecutor stack) {
        this.stack = stack;
    }

    @Override
    public HttpResponseData execute(Request<?> request) throws ClientException {
        // Taken once before the loop, so the elapsed time in a response covers every retry.
        long start = SystemClock.elapsedRealtime();
        while (true) {
            HttpResponse httpResponse = null;
            byte[] body = null;
            List<HttpHeader> headers = Collections.emptyList();
            try {
                // If this call fails, httpResponse stays null, and the IOException handler treats
                // that as no response at all.
                httpResponse = stack.load(request, cacheHeaders(request.cacheEntry));
                int statusCode = httpResponse.statusCode;
                headers = httpResponse.headers;
                long elapsed = SystemClock.elapsedRealtime() - start;
                if (statusCode == 304) {
                    CacheEntry entry = request.cacheEntry;
                    // A 304 brings no new body, so the cached entry's bytes are returned with the
                    // not-modified flag set; with no cache entry the data is null.
                    return new HttpResponseData(304, entry == null ? null : entry.data, true, elapsed, headers);
                }
                InputStream in = httpResponse.body;
                body = in != null ? readAll(in) : new byte[0];
                if (statusCode < 200 || statusCode > 299) {
                    // Non-2xx codes are routed to the IOException handler below, which has the
                    // status, body and headers at hand to classify them.
                    throw new IOException();
                }
                return new HttpResponseData(statusCode, body, false, elapsed, headers);
            } catch (SocketTimeoutException e) {
                RetryConfig policy = request.retryPolicy;
                if (policy.retryCount >= policy.version) {
                    throw new ClientException(e);
                }
                policy.retryCount++;
                policy.timeoutMillis += (int) (policy.timeoutMillis * policy.density);
                request.addMarker("socket-retry [timeout=" + policy.timeoutMillis + "]");
            } catch (MalformedURLException e) {
                throw new RuntimeException("Bad URL " + request.url, e);
            } catch (IOException e) {
                if (httpResponse == null) {
                    throw new ClientException(e);
                }
                int statusCode = httpResponse.statusCode;
                // A read failure after the status arrived also lands here with body still null, so
                // a 200 whose body could not be read ends as an ExtractorWrapper.
                HttpResponseData response = new HttpResponseData(statusCode, body, false, SystemClock.elapsedRealtime() - start, headers);
                if (statusCode == 401 || statusCode == 403) {
                    throw new DelegatingSession(response);
                }
                if (statusCode >= 400 && statusCode <= 499) {
                    throw new ClientException(response);
                }
                throw new ExtractorWrapper(response);
            }
        }
    }

    /** If-None-Match / If-Modified-Since of a cached entry, so the server can answer 304. */
    public static Map<String, String> cacheHeaders(CacheEntry entry) {
        if (entry == null) {
            return Collections.emptyMap();
        }
        Map<String, String> headers = new HashMap<>();
        if (entry.etag != null) {
            headers.put("If-None-Match", entry.etag);
        }
        // lastModified is in epoch milliseconds, and a value of 0 or less sends no date. The date
        // is written in the HTTP date form, always in GMT.
        if (entry.lastModified > 0) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            headers.put("If-Modified-Since", format.format(new Date(entry.lastModified)));
        }
        return headers;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Runs even when a read fails, so the response stream is closed on every path out of
            // this method.
            in.close();
        }
        return out.toByteArray();
    }
}
