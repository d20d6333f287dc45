/*
 * A plain data record for a named, versioned config entry with attributes and times.
 */
package app.ads.internal;

import java.util.List;
import java.util.Map;

public final class ConfigRecord {
    public Map<String, List<String>> attributes;
    public String name;
    public long timestamp;
    public String version;
    public String digest;
    public long expiryTime;
}
