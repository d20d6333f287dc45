/*
 * Builds a new IntentResolverFactory on every get() call from the current values of two injected
 * providers: an executor service and an Android Context.
 */
package app.ads.internal;

import android.content.Context;

/**
 * Provides a {@link IntentResolverFactory} built from an {@link ListeningExecutorService} and a {@code Context}.
 */
public final class ContextAwareProvider implements ValueProvider {
	
  public final ValueProvider<ListeningExecutorService> configProvider;

  public final ValueProvider<Context> contextProvider;

  public ContextAwareProvider(ValueProvider<ListeningExecutorService> configProvider,
      ValueProvider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on each call, executor first and then context, so neither the
    // factory nor its inputs are cached here.
    return project(configProvider.get(), contextProvider.get());
  }

  private static IntentResolverFactory project(ListeningExecutorService config, Context context) {
    return new IntentResolverFactory(config, context);
  }
}
