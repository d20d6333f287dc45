package app.web.fetch;

import android.accounts.NetworkErrorException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A request described by a parameter map (the URL, the body and the headers, under the keys
 * HttpFetcher reads), run through HttpFetcher. The response headers are kept after the request.
 */
public class BaseRequest {
    public Map<String, String> params;
    public String url;
    public Map<String, List<String>> headers;

    public BaseRequest(Map<String, String> params) {
        this.params = params;
    }

    /** Runs the request and gives the answer's text; throws when no answer came. */
    public String fetchToken() throws NetworkErrorException {
        HashMap<String, String> request = new HashMap<>(params);
        url = request.get(HttpFetcher.stringConstants[6]);
        HttpFetcher fetcher = new HttpFetcher(request, null);
        fetcher.fetchResponse();
        headers = fetcher.responseHeaders;
        byte[] body = fetcher.getResponseBody();
        if (body == null) {
            throw new NetworkErrorException("no answer from " + url);
        }
        return new String(body, StandardCharsets.UTF_8);
    }

    /** Runs the request again for a new token; null when no answer came. */
    public String renewToken(String oldToken) {
        try {
            return fetchToken();
        } catch (NetworkErrorException e) {
            return null;
        }
    }
}
