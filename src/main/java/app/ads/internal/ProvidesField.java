/*
 * Factory returning whatever value its module holds at each get call.
 */
package app.ads.internal;

public final class ProvidesField implements Factory {
  public final ValueModule module;

  public ProvidesField(ValueModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.value;
  }
}
