/*
 * Implements java.net.CookieStore with one cookie list per host key made by effectiveUri. Every
 * CookieStore method is synchronized, so the map and lists are touched only under the store's
 * lock; get also checks domain attributes across all lists.
 */
package app.cookies.store;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Cookie store kept in memory, the cookies grouped under the host they were set for. */
public class InMemoryCookieStore implements CookieStore {
    public final Map<URI, List<HttpCookie>> cookies = new HashMap<>();

    /** Reduces a URI to its host, the key cookies are grouped under. */
    public URI effectiveUri(URI uri) {
        try {
            // Scheme, path and query are discarded: https with host h and path /p becomes http
            // with host h alone, so cookies from either scheme or any path share one list; if
            // building fails, the given URI is used unchanged.
            return new URI("http", uri.getHost(), null, null);
        } catch (Exception e) {
            return uri;
        }
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        uri = effectiveUri(uri);
        List<HttpCookie> list = cookies.get(uri);
        if (list == null) {
            list = new ArrayList<>();
            cookies.put(uri, list);
        } else {
            // HttpCookie equality is by name, domain and path, so this drops the earlier cookie of
            // the same identity and the new one takes its place at the list's end.
            list.remove(cookie);
        }
        list.add(cookie);
    }

    /** The live cookies set for this host or for a domain that matches it; expired ones are dropped. */
    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        URI key = effectiveUri(uri);
        List<HttpCookie> result = new ArrayList<>();
        for (Map.Entry<URI, List<HttpCookie>> entry : cookies.entrySet()) {
            for (Iterator<HttpCookie> it = entry.getValue().iterator(); it.hasNext(); ) {
                HttpCookie cookie = it.next();
                // Expired cookies are removed from storage here, as a side effect of reading.
                if (cookie.hasExpired()) {
                    it.remove();
                } else if (key.equals(entry.getKey()) || (cookie.getDomain() != null && key.getHost() != null
                        && HttpCookie.domainMatches(cookie.getDomain(), key.getHost()))) {
                    // A cookie can match through more than one host list, so duplicates are
                    // skipped.
                    if (!result.contains(cookie)) result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<>();
        for (List<HttpCookie> list : cookies.values()) {
            for (HttpCookie cookie : list) {
                // Unlike get, expired cookies stay in storage and are only kept out of the result.
                if (!cookie.hasExpired() && !result.contains(cookie)) result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        return new ArrayList<>(cookies.keySet());
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        List<HttpCookie> list = cookies.get(effectiveUri(uri));
        return list != null && list.remove(cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        boolean had = !cookies.isEmpty();
        cookies.clear();
        return had;
    }
}
