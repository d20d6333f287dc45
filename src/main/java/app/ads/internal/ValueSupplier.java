package app.ads.internal;

/** A {@link Factory} that supplies the {@link Param#value} of a {@link ParamPair}. */
public final class ValueSupplier implements Factory {
  public final ParamPair source;

  public ValueSupplier(ParamPair source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // Read on every call; a null source or param throws NullPointerException.
    return source.param.value;
  }
}
