package app.platform.core.events;

import java.util.concurrent.Executor;

/**
 * Keys callbacks by class; the ? super T bound lets one callback for a supertype serve T.
 */
public interface SubscriptionRegistry {
  /**
   * Registers a {@link SubscriptionCallback} for the given type.
   *
   * @param type The type the callback is registered for.
   * @param executor The {@link Executor} handed over with the registration.
   * @param callback The callback to register.
   */
  <T> void subscribeWith(
      Class<T> type, Executor executor, SubscriptionCallback<? super T> callback);
}
