package app.ads.internal;

import app.ads.util.Preconditions;

public final class WrappedProvider
	implements Factory
{
	public final ValueProvider<Dependency> delegate;

	@Override
	public final Object get()
	{
		Dependency dependency = delegate.get();
		SetElement holder = new SetElement<>(dependency, GassExecutors.lightweightExecutor);
		Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
		return holder;
	}

	public WrappedProvider(ProviderModule module, ValueProvider<Dependency> provider)
	{
		delegate = provider;
	}
}
