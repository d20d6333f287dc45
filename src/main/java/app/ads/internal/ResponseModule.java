package app.ads.internal;

import android.content.Context;

/**
 * What AdModuleFactory builds (it named it AdModule, but that name is the rewarded component's
 * builder-made module, another class): built from six parts, none of which anything reads (none kept).
 */
public class ResponseModule {
    public ResponseModule(Context context, RegexMatcher settings, ConfigBuilder clock, ParsedResponse response, AdRequest2 ad, EventQueue eventQueue) {
    }
}
