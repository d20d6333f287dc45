/*
 * On each get() call, takes a ViewRef from the delegate and pairs it with
 * GassExecutors.lightweightExecutor in a new SetElement.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class WrappedProvider
	implements Factory
{
	public final ValueProvider<ViewRef> delegate;

	@Override
	public final Object get()
	{
		ViewRef dependency = delegate.get();
		SetElement holder = new SetElement<>(dependency, GassExecutors.lightweightExecutor);
		Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
		return holder;
	}

	public WrappedProvider(ListenerRegistry module, ValueProvider<ViewRef> provider)
	{
		delegate = provider;
	}
}
