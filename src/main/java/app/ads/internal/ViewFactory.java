package app.ads.internal;

import android.view.ViewGroup;

public final class ViewFactory implements Provider {
	public final DependencyProvider<Host> hostProvider;
	public final DependencyProvider<OptionsHolder.Builder> optionsProvider;
	public final DependencyProvider<Holder2> cookieProvider;
	public final DependencyProvider<ListenerRegistry> settingsProvider;
	public final DependencyProvider<DependencyPair> configProvider;
	public final DependencyProvider<ThreadDispatcher> dispatcherProvider;
	public final DependencyProvider<ViewGroup> containerProvider;

	public ViewFactory(
		final DependencyProvider < Host > hostProvider,
		final DependencyProvider < OptionsHolder.Builder > optionsProvider,
		final DependencyProvider < Holder2 > cookieProvider,
		final DependencyProvider < ListenerRegistry > settingsProvider,
		final DependencyProvider < DependencyPair > configProvider,
		final DependencyProvider < ThreadDispatcher > dispatcherProvider,
		final DependencyProvider < ViewGroup > containerProvider
	) {
		this.hostProvider = hostProvider;
		this.optionsProvider = optionsProvider;
		this.cookieProvider = cookieProvider;
		this.settingsProvider = settingsProvider;
		this.configProvider = configProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.containerProvider = containerProvider;
	}

	@Override
	public final Object get() {
		return new ViewBuilder(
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
