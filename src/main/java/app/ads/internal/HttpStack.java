/*
 * Builds an HttpURLConnection from a Request, writes its body, and returns the status, the headers
 * and, when HTTP allows a body, a stream over the still-open connection. The request's headers are
 * merged with the extra headers passed in, and the RetryConfig timeout bounds both connecting and
 * reading.
 */
package app.ads.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Performs a request over HttpURLConnection: method 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD,
 * 5 OPTIONS, 6 TRACE, 7 PATCH; -1 is GET, or POST when the request has a body.
 */
public class HttpStack extends RequestExecutor {
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    @Override
    public HttpResponse load(Request<?> request, Map<String, String> additionalHeaders) throws IOException, DelegatingSession {
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        // Added after the request's own headers, so an extra header such as If-None-Match replaces
        // one with the same key.
        headers.putAll(additionalHeaders);
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        int timeoutMs = request.retryPolicy.timeoutMillis;
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        // The platform cache is off; revalidation goes through the validator headers supplied by
        // the caller.
        connection.setUseCaches(false);
        connection.setDoInput(true);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        byte[] body = request.getBody();
        int method = request.method;
        if (method == -1) {
            // -1 picks POST when there is a body and GET otherwise; any value outside -1 to 7
            // fails on the METHODS lookup.
            method = body != null ? 1 : 0;
        }
        connection.setRequestMethod(METHODS[method]);
        int responseCode;
        try {
            // Only POST, PUT and PATCH write a body, so a body sent with any other method is not
            // written. The default Content-Type is added only when no header has exactly that key,
            // because the map lookup is case-sensitive.
            if (body != null && (method == 1 || method == 2 || method == 7)) {
                connection.setDoOutput(true);
                if (!headers.containsKey("Content-Type")) {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                }
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            responseCode = connection.getResponseCode();
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
        } catch (IOException e) {
            connection.disconnect();
            throw e;
        }
        List<HttpHeader> responseHeaders = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // getHeaderFields lists the status line under a null key, which is skipped here; a
            // header the server repeats gives one HttpHeader per value.
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    responseHeaders.add(new HttpHeader(entry.getKey(), value));
                }
            }
        }
        // HEAD, 1xx, 204 and 304 responses carry no body under HTTP rules, so the connection is
        // closed now. Otherwise the stream keeps it open for the reader, and the content length is
        // -1 when unknown.
        boolean hasBody = method != 4 && !(100 <= responseCode && responseCode < 200) && responseCode != 204 && responseCode != 304;
        if (!hasBody) {
            connection.disconnect();
            return new HttpResponse(responseCode, responseHeaders);
        }
        return new HttpResponse(responseCode, responseHeaders, connection.getContentLength(), new HttpResponseStream(connection));
    }
}
