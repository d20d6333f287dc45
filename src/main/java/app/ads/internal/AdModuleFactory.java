package app.ads.internal;

import android.content.Context;

public final class AdModuleFactory implements InstanceFactory {
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<EventQueue> eventQueueProvider;
    public final DependencyProvider<RegexMatcher> settingsProvider;
    public final DependencyProvider<ConfigBuilder> clockProvider;
    public final DependencyProvider<ParsedResponse> responseProvider;
    public final DependencyProvider<Ad> adProvider;

    /**
     * The parameter names do not match the fields they fill. Go by position: context, settings,
     * clock, response, ad, event queue.
     */
    public AdModuleFactory(final DependencyProvider<Context> appContext, final DependencyProvider<RegexMatcher> config, final DependencyProvider<ConfigBuilder> clock, final DependencyProvider<ParsedResponse> storage, final DependencyProvider<Ad> logSource, final DependencyProvider<EventQueue> gmscoreDetector) {
        this.contextProvider = appContext;
        this.settingsProvider = config;
        this.clockProvider = clock;
        this.responseProvider = storage;
        this.adProvider = logSource;
        this.eventQueueProvider = gmscoreDetector;
    }

    @Override
    public final Object get() {
        return new AdModule(this.contextProvider.get(), this.settingsProvider.get(), this.clockProvider.get(), this.responseProvider.get(), this.adProvider.get(), this.eventQueueProvider.get());
    }

    public static AdModuleFactory create(final DependencyProvider<Context> contextProvider, final DependencyProvider<RegexMatcher> settingsProvider, final DependencyProvider<ConfigBuilder> clockProvider, final DependencyProvider<ParsedResponse> responseProvider, final DependencyProvider<Ad> adProvider, final DependencyProvider<EventQueue> eventQueueProvider) {
        return new AdModuleFactory(contextProvider, settingsProvider, clockProvider, responseProvider, adProvider, eventQueueProvider);
    }
}
