package app.ads.internal;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Holds the URL, URI and headers of a web resource request.
 */
@ParametersAreNonnullByDefault
public final class WebResourceRequestInfo {
    /** The URL. */
    public final String urlString;

    /** The URI. */
    public final Uri uri;

    /** The HTTP headers. */
    public final Map<String, String> headers;

    /**
     * WebResourceRequest and its getters exist only from API 21, so this constructor may only run
     * there.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceRequestInfo(WebResourceRequest request) {
        this(request.getUrl().toString(),
                request.getUrl(),
                request.getMethod(),
                request.getRequestHeaders());
    }

    public WebResourceRequestInfo(String urlString) {
        // A URL alone gives no method, and the headers become an empty map.
        this(urlString, Uri.parse(urlString), null, null);
    }

    private WebResourceRequestInfo(String urlString, Uri uri, @Nullable String method,
                                   @Nullable Map<String, String> headers) {
        // The method is read from the request but not kept.
        this.urlString = urlString;
        this.uri = uri;
        // headers is never null. A missing map becomes Collections.emptyMap(), which is immutable,
        // so callers must not add to it.
        this.headers = (headers == null) ? Collections.emptyMap() : headers;
    }
}
