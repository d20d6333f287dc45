package model;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the parsed page records: the request params and source a page carries, its tracking
 * params and its secondary entry.
 */
public class BaseSessionCallback {
    public final Map<String, String> params = new HashMap<>();
    public String source;
    public String combined;
    public String trackingParams;
    public NavigationItem secondaryInfo;
}
