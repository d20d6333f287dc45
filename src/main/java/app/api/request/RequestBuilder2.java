package app.api.request;

import java.util.HashMap;
import java.util.Map;

import app.assets.HostExtractor;
import app.media.stream.UserProfile;
import app.new_.util.const_.PrefsStore;
import app.request.ClientIdentity;
import app.web.fetch.HttpFetcher;

/**
 * Builds and runs the page requests against one URL. The shared instance stands for the API
 * endpoint, read from the "api_base_url" preference (by default this machine) with the
 * "api_sign_key" preference as its sign key.
 */
public class RequestBuilder2 {
    public static final String BASE_URL_KEY = "api_base_url";
    public static final String SIGN_KEY = "api_sign_key";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8770/";

    public static RequestBuilder2 shared;
    /** The signed-in client's identity; null while nobody is signed in. */
    public static ClientIdentity clientIdentity;

    public final String url;

    public RequestBuilder2(String url) {
        this.url = url;
    }

    public static synchronized RequestBuilder2 getInstance() {
        if (shared == null) {
            shared = new RequestBuilder2(PrefsStore.getInstance().getString(BASE_URL_KEY, DEFAULT_BASE_URL));
        }
        return shared;
    }

    public static RequestBuilder2 getBuilder() {
        return getInstance();
    }

    public static RequestBuilder2 instance() {
        return getInstance();
    }

    public static ClientIdentity getClientIdentity() {
        return clientIdentity;
    }

    public String getBaseUrl() {
        return url;
    }

    public String getHost() {
        return HostExtractor.extractHost(url);
    }

    public String getSignKey() {
        return PrefsStore.getInstance().getString(SIGN_KEY, null);
    }

    public String build() {
        return url;
    }

    /** Requests the URL with the given params (headers and body); the answer's text or null. */
    public String execute(Map<String, String> params) {
        HashMap<String, String> request = new HashMap<>();
        if (params != null) {
            request.putAll(params);
        }
        request.put(HttpFetcher.stringConstants[6], url);
        return new UrlRequest(request).execute();
    }

    public String build(Map<String, String> params) {
        return execute(params);
    }

    /** The signed-in user, as the sign-in cookies give it (null when nobody is signed in). */
    public UserProfile fetchUserProfile() {
        return app.crypto3.ConfigDecoder.getProfile();
    }
}
