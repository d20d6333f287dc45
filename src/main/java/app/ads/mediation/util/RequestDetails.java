/*
 * Deprecated AdTag carrying only a mutable, string-keyed extras map that starts empty.
 */
package app.ads.mediation.util;

import ads.mediation.AdTag;

import java.util.HashMap;

@Deprecated
public final class RequestDetails
    implements AdTag
{
    public final HashMap<String, Object> extras = new HashMap<>();
}
