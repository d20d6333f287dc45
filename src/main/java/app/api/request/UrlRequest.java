package app.api.request;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.web.fetch.HttpFetcher;

/**
 * One request described by a parameter map (the URL, the body and the headers, under the keys
 * HttpFetcher reads), run through the app's HTTP client.
 */
public class UrlRequest {
    public final Map<String, String> params;
    public String url;

    public UrlRequest(Map<String, String> params) {
        this.params = params;
    }

    /** The response body as text, or null when the request fails. */
    public String execute() {
        url = params.get(HttpFetcher.stringConstants[6]);
        HttpFetcher fetcher = new HttpFetcher(params, null);
        fetcher.fetchResponse();
        byte[] body = fetcher.getResponseBody();
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }
}
