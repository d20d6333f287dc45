/*
 * Holds the mutable values that a request config is copied from, with fields set directly by
 * callers. The collections and bundles are final and created empty, so callers add to them in
 * place rather than replacing them.
 */
package app.ads.internal;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The values a RequestConfig is built from; -1 means unspecified for the int tags. */
public final class RequestConfigBuilder {
    public Date birthday;
    public String contentUrl;
    /**
     * Each builder owns its own list, set and bundle instances, so adding to one builder's
     * collections never shows up in another builder.
     */
    public final List<String> keywords = new ArrayList<>();
    public int gender = -1;
    public final Set<String> tags = new HashSet<>();
    public Location location;
    public boolean manualImpressions;
    public final Bundle networkExtras = new Bundle();
    public final Map<Class<? extends Object>, Object> customTargeting = new HashMap<>();
    public String requestAgent;
    public String publisherProvidedId;
    public int version = -1;
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle extras = new Bundle();
    public final Set<String> blockedIds = new HashSet<>();
    public boolean testMode;
    public int orientation = -1;
    public String appId;
    /**
     * flags starts at 0 rather than -1, so its default is no bits set and not an unspecified
     * marker.
     */
    public int flags;
}
