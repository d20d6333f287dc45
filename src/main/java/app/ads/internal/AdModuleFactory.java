/*
 * Builds a new ResponseModule on each get call from six injected providers: context, RegexMatcher,
 * ConfigBuilder, ParsedResponse, AdRequest2 and EventQueue. The factory only stores the providers.
 * None of them is read until get runs, so every get call reads each provider again.
 */
package app.ads.internal;

import android.content.Context;

public final class AdModuleFactory implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<EventQueue> eventQueueProvider;
    public final ValueProvider<RegexMatcher> settingsProvider;
    public final ValueProvider<ConfigBuilder> clockProvider;
    public final ValueProvider<ParsedResponse> responseProvider;
    public final ValueProvider<AdRequest2> adProvider;

    /**
     * The arguments are bound to fields by their position and type, not by their names, in the
     * order Context, RegexMatcher, ConfigBuilder, ParsedResponse, AdRequest2, EventQueue. The
     * create method and get both keep this order.
     */
    public AdModuleFactory(final ValueProvider<Context> appContext, final ValueProvider<RegexMatcher> config, final ValueProvider<ConfigBuilder> clock, final ValueProvider<ParsedResponse> storage, final ValueProvider<AdRequest2> logSource, final ValueProvider<EventQueue> gmscoreDetector) {
        this.contextProvider = appContext;
        this.settingsProvider = config;
        this.clockProvider = clock;
        this.responseProvider = storage;
        this.adProvider = logSource;
        this.eventQueueProvider = gmscoreDetector;
    }

    @Override
    public final Object get() {
        // Each call pulls a fresh value from every provider, in constructor order, and passes them
        // straight to the ResponseModule constructor.
        return new ResponseModule(this.contextProvider.get(), this.settingsProvider.get(), this.clockProvider.get(), this.responseProvider.get(), this.adProvider.get(), this.eventQueueProvider.get());
    }

    /**
     * Static entry point that forwards its six providers unchanged to the constructor.
     */
    public static AdModuleFactory create(final ValueProvider<Context> contextProvider, final ValueProvider<RegexMatcher> settingsProvider, final ValueProvider<ConfigBuilder> clockProvider, final ValueProvider<ParsedResponse> responseProvider, final ValueProvider<AdRequest2> adProvider, final ValueProvider<EventQueue> eventQueueProvider) {
        return new AdModuleFactory(contextProvider, settingsProvider, clockProvider, responseProvider, adProvider, eventQueueProvider);
    }
}
