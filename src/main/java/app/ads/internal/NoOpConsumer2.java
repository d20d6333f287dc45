package app.ads.internal;

/** Consumer that only casts its argument to ResultHolder and does nothing else. */
public final class NoOpConsumer2 implements Consumer {

  public static final Consumer INSTANCE = new NoOpConsumer2();

  @Override
  public void accept(Object result) {
    // An argument that is not a ResultHolder throws ClassCastException here.
    ResultHolder holder = (ResultHolder) result;
  }
}
