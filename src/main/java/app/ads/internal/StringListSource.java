package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * The request payload's string list (the server experiment ids the request reports): always
 * empty.
 */
public final class StringListSource {
    public static List<String> provide() {
        List<String> experimentIds = Collections.emptyList();
        Preconditions.checkNotNull(experimentIds, "Cannot return null from a non-@Nullable @Provides method");
        return experimentIds;
    }
}
