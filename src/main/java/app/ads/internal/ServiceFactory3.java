/*
 * Provider that builds a NativeAdRenderer from four other providers. Each get call resolves
 * context, settings, component and executor in that order and constructs a new renderer, so
 * nothing is cached between calls.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory3 implements ValueProvider {
	public final ValueProvider<Context> context;
	public final ValueProvider<VersionInfo2> settings;
	public final ValueProvider<RenderedAdCreator> component;
	public final ValueProvider<Executor> executor;

	public ServiceFactory3(final ValueProvider<Context> context, final ValueProvider<VersionInfo2> settings, final ValueProvider<RenderedAdCreator> component, final ValueProvider<Executor> executor) {
		this.context = context;
		this.settings = settings;
		this.component = component;
		this.executor = executor;
	}

	@Override
	public final Object get() {
		return new NativeAdRenderer(this.context.get(), this.settings.get(), this.component.get(), this.executor.get());
	}
}
