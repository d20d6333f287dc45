package app.ads.internal;

import app.ads.util.Preconditions;

public final class WrappedProvider
	implements Factory
{
	public final Provider<Dependency> delegate;

	@Override
	public final Object get()
	{
		Dependency dependency = delegate.get();
		Holder3 holder = new Holder3<>(dependency, GassExecutors.lightweightExecutor);
		Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
		return holder;
	}

	public WrappedProvider(ProviderModule module, Provider<Dependency> provider)
	{
		delegate = provider;
	}
}
