/*
 * Turns an HTTP request with an optional body and headers into a String result. The response bytes
 * are decoded using the charset from Content-Type, and the result is handed to the debug log
 * callback and then to the waiting future.
 */
package ads.internal.settings;

import app.ads.internal.DebugLogState;
import app.ads.internal.EventListener;
import app.ads.internal.HttpResponseData;
import app.ads.internal.Request;
import app.ads.internal.Result;
import app.ads.internal.DelegatingSession;
import app.ads.util.Preconditions;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class NetworkRequest extends Request {
    public final byte[] body;
    public final Map headers;
    public final Object futureLock;
    public final DebugLogState callback;
    public ResultFuture<String> future;

    public NetworkRequest(int method, String url, ResultFuture future, EventListener errorListener, byte[] body, Map headers, DebugLogState callback) {
        super(method, url, errorListener);
        this.futureLock = new Object();
        this.body = body;
        this.headers = headers;
        this.callback = callback;
        this.future = future;
    }

    @Override
    public final Map<String, String> getHeaders() throws DelegatingSession {
        // A null header map is reported as an empty map.
        return this.headers == null ? Collections.emptyMap() : this.headers;
    }

    @Override
    public final Result parseNetworkResponse(HttpResponseData networkResponse) {
        String type, parsed;
        try {
            byte[] data = networkResponse.body;
            Map map = networkResponse.headers;
            // This is the fallback when there are no headers, no Content-Type or no charset
            // parameter.
            type = "ISO-8859-1";
            if (map != null) {
                String contentType = (String)map.get("Content-Type");
                if (contentType != null) {
                    // The index starts at 1 to skip the media type. For example, "text/html;
                    // charset=UTF-8" gives " charset=UTF-8", which is trimmed and split into
                    // charset and UTF-8. The header name and the charset key are matched
                    // case-sensitively.
                    String[] params = contentType.split(";", 0);
                    int i = 1;
                    while (i < params.length) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            type = pair[1];
                            break;
                        }
                        i++;
                    }
                }
            }
            parsed = new String(data, type);
        }
        catch (UnsupportedEncodingException exc) {
            // An unknown charset name falls back to the platform default charset.
            parsed = new String(networkResponse.body);
        }

        return new Result(parsed, Preconditions.parseCacheHeaders(networkResponse));
    }

    @Override
    public final void deliverResponse(Object obj) {
        ResultFuture<String> future;

        String str = (String)obj;
        // The callback always sees the response, even when no future is waiting.
        this.callback.logResponse(str);
        // Only the read of future is locked; completion runs outside the lock.
        synchronized (this.futureLock) {
            future = this.future;
        }

        // A null future means nobody is waiting, and the response is dropped after logging.
        if (future != null) {
            future.complete(str);
        }
    }

    @Override
    public final byte[] getBody() throws DelegatingSession {
        return this.body == null ? null : this.body;
    }
}
