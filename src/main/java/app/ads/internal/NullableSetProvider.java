/*
 * Supplies a set of at most one SetElement. The set is empty when the JSON provider yields null;
 * otherwise it holds a single element built from the view reference and the executor.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.ads.util.Preconditions;

public final class NullableSetProvider implements Factory<Set<SetElement>> {
  public final ValueProvider<ViewRef> dependencyProvider;
  public final ValueProvider<Executor> executorProvider;
  public final ValueProvider<JSONObject> jsonProvider;

  public NullableSetProvider(
      ValueProvider<ViewRef> dependencyProvider,
      ValueProvider<Executor> executorProvider,
      ValueProvider<JSONObject> jsonProvider) {
    this.dependencyProvider = dependencyProvider;
    this.executorProvider = executorProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Set<SetElement> get() {
    // Both of these providers are read before the JSON check, so they are queried even when the
    // result is the empty set.
    ViewRef dependency = dependencyProvider.get();
    Executor executor = executorProvider.get();
    Set<SetElement> set;
    // Without JSON there is nothing to provide.
    if (jsonProvider.get() == null) {
      set = Collections.emptySet();
    } else {
      // Only the presence of the JSON matters here; the JSONObject itself is not handed to the
      // element.
      set = Collections.singleton(new SetElement<>(dependency, executor));
    }
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
