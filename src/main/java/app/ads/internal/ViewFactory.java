/*
 * Provider that assembles a FragmentViewFactory from seven injected providers. Each get call pulls
 * a current value from every provider and passes them to the constructor in field order: host,
 * options, cookie, settings, config, dispatcher and container. No result is cached, so repeated
 * calls create separate factories, and any per-call behavior of the inner providers carries
 * through.
 */
package app.ads.internal;

import android.view.ViewGroup;

public final class ViewFactory implements ValueProvider {
	public final ValueProvider<AppComponent2> hostProvider;
	public final ValueProvider<RequestModule.Builder> optionsProvider;
	public final ValueProvider<Holder2> cookieProvider;
	public final ValueProvider<ListenerRegistry> settingsProvider;
	public final ValueProvider<DependencyPair> configProvider;
	public final ValueProvider<DelayedScheduler> dispatcherProvider;
	public final ValueProvider<ViewGroup> containerProvider;

	/**
	 * Stores the providers only; no provider is invoked until get runs.
	 */
	public ViewFactory(
		final ValueProvider < AppComponent2 > hostProvider,
		final ValueProvider < RequestModule.Builder > optionsProvider,
		final ValueProvider < Holder2 > cookieProvider,
		final ValueProvider < ListenerRegistry > settingsProvider,
		final ValueProvider < DependencyPair > configProvider,
		final ValueProvider < DelayedScheduler > dispatcherProvider,
		final ValueProvider < ViewGroup > containerProvider
	) {
		this.hostProvider = hostProvider;
		this.optionsProvider = optionsProvider;
		this.cookieProvider = cookieProvider;
		this.settingsProvider = settingsProvider;
		this.configProvider = configProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.containerProvider = containerProvider;
	}

	/**
	 * A provider that throws stops construction, and later providers in the argument list are not
	 * called.
	 */
	@Override
	public final Object get() {
		return new FragmentViewFactory(
			this.hostProvider.get(),
			this.optionsProvider.get(),
			this.cookieProvider.get(),
			this.settingsProvider.get(),
			this.configProvider.get(),
			this.dispatcherProvider.get(),
			this.containerProvider.get()
		);
	}
}
