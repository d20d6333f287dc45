package app.measurement2;

public abstract interface Supplier<T> {
  public abstract T get();
}
