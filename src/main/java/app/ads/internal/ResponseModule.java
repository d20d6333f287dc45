package app.ads.internal;

import android.content.Context;

/**
 * What AdModuleFactory builds (it named it AdModule, but that name is the rewarded component's
 * builder-made module, another class): its six parts, in the factory's order.
 */
public class ResponseModule {
    public final Context context;
    public final RegexMatcher settings;
    public final ConfigBuilder clock;
    public final ParsedResponse response;
    public final AdRequest2 ad;
    public final EventQueue eventQueue;

    public ResponseModule(Context context, RegexMatcher settings, ConfigBuilder clock, ParsedResponse response, AdRequest2 ad, EventQueue eventQueue) {
        this.context = context;
        this.settings = settings;
        this.clock = clock;
        this.response = response;
        this.ad = ad;
        this.eventQueue = eventQueue;
    }
}
