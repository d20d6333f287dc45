package app.ads.internal;

import android.net.Uri;

/**
 * A URL that names a resource of the ad cache: the cached resource in its "url" parameter and,
 * optionally, the address to load in its place in "redirect". Other URLs have no key.
 */
public final class CacheKey {
    public final String url;
    public final String redirectUrl;

    public CacheKey(String url, String redirectUrl) {
        this.url = url;
        this.redirectUrl = redirectUrl;
    }

    public static CacheKey fromUri(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return null;
        }
        String url = uri.getQueryParameter("url");
        return url == null ? null : new CacheKey(url, uri.getQueryParameter("redirect"));
    }
}
