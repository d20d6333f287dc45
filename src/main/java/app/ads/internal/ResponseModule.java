package app.ads.internal;

import android.content.Context;

/**
 * What AdModuleFactory builds, from six parts; it keeps none of them.
 */
public class ResponseModule {
    public ResponseModule(Context context, RegexMatcher settings, ConfigBuilder clock, ParsedResponse response, AdRequest2 ad, EventQueue eventQueue) {
    }
}
