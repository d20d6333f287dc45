package app.ads.internal;

/** The value a ParamPair's param carries (ValueSupplier supplies it). */
public final class Param {
  public final Object value;

  public Param(Object value) {
    this.value = value;
  }
}
