package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory3 implements Provider {
	public final DependencyProvider<Context> context;
	public final DependencyProvider<VersionInfo2> settings;
	public final DependencyProvider<Component> component;
	public final DependencyProvider<Executor> executor;

	public ServiceFactory3(final DependencyProvider<Context> context, final DependencyProvider<VersionInfo2> settings, final DependencyProvider<Component> component, final DependencyProvider<Executor> executor) {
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
