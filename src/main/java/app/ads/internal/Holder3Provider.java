package app.ads.internal;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

public final class Holder3Provider implements Factory<Holder3> {
  public final Provider<ElementSource> provider;
  public final Provider<Executor > executor;

  public Holder3Provider(Provider<ElementSource > provider,
      Provider<Executor > executor) {
    this.provider = provider;
    this.executor = executor;
  }

  @Override
  public Holder3 get() {
    ElementSource source = provider.get();
    Executor exec = executor.get();
    Holder3 holder = new Holder3<>(source, exec);
    Preconditions.checkNotNull(
        holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
