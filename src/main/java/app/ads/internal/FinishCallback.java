package app.ads.internal;

/**
 * Each accepted object is cast to MeasurementEvent, so any other type throws ClassCastException.
 */
public final class FinishCallback implements Consumer {

  public final ErrorInfo target;

  public FinishCallback(ErrorInfo target) {
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    ((MeasurementEvent) o).finish(target);
  }
}
