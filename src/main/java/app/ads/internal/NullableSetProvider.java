package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.ads.util.Preconditions;

public final class NullableSetProvider implements Factory<Set<Holder3>> {
  public final Provider<Dependency> dependencyProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<JSONObject> jsonProvider;

  public NullableSetProvider(
      Provider<Dependency> dependencyProvider,
      Provider<Executor> executorProvider,
      Provider<JSONObject> jsonProvider) {
    this.dependencyProvider = dependencyProvider;
    this.executorProvider = executorProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Set<Holder3> get() {
    Dependency dependency = dependencyProvider.get();
    Executor executor = executorProvider.get();
    Set<Holder3> set;
    // Without JSON there is nothing to provide.
    if (jsonProvider.get() == null) {
      set = Collections.emptySet();
    } else {
      set = Collections.singleton(new Holder3<>(dependency, executor));
    }
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
