package app.ads.internal;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A cached HTTP response; ttl and softTtl are absolute times in ms (System.currentTimeMillis). */
public final class CacheEntry {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public Map<String, String> responseHeaders = Collections.emptyMap();
    public List<HttpHeader> allResponseHeaders;

    public boolean isExpired() {
        return ttl < System.currentTimeMillis();
    }

    public boolean refreshNeeded() {
        return softTtl < System.currentTimeMillis();
    }
}
