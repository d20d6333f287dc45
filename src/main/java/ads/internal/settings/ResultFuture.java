/*
 * A settable future that exposes complete(T). The constructor ignores its argument.
 */
package ads.internal.settings;

import app.ads.internal.ListenableSettableFuture;

// 泛型 Future，通过 complete(T) 设置结果
public final class ResultFuture<T> extends ListenableSettableFuture<T> {

  public ResultFuture(StateCacheProvider provider) {
  }

  public final void complete(T value) {
     this.setValue(value);
  }
}
