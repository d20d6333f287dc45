/*
 * Builds a new ActiveViewJsNotifier on each get. It fetches a SignalsFactory, an Executor, a
 * Context and a Clock from their providers. The context and factory are combined into a
 * SignalsJsonFactory, which is passed to the notifier together with the executor and the clock.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;
import app.ads.util.Preconditions;

import java.util.concurrent.Executor;

public final class SignalsProvider implements Factory {
  /**
   * This provider supplies the Clock handed to the notifier.
   */
  public final ValueProvider<Clock> configProvider;
  public final ValueProvider<Executor> executorProvider;
  public final ValueProvider<SignalsFactory> signalsFactory;
  public final ValueProvider<Context> contextProvider;

  /**
   * The parameter order (factory, executor, context, clock) differs from the field order, so
   * callers must follow the parameters.
   */
  public SignalsProvider(
      ValueProvider<SignalsFactory> signalsFactory,
      ValueProvider<Executor> executorProvider,
      ValueProvider<Context> contextProvider,
      ValueProvider<Clock> configProvider) {
    this.signalsFactory = signalsFactory;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    SignalsFactory factory = signalsFactory.get();
    Executor executor = executorProvider.get();
    Context context = contextProvider.get();
    Clock clock = configProvider.get();
    ActiveViewJsNotifier notifier = new ActiveViewJsNotifier(executor, new SignalsJsonFactory(context, factory), clock);
    Preconditions.checkNotNull(notifier, "Cannot return null from a non-@Nullable @Provides method");
    return notifier;
  }
}
