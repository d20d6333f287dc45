/*
 * Consumer that casts each accepted object to MeasurementEvent and hands it the fixed target
 * parcel; any other type throws ClassCastException.
 */
package app.ads.internal;

import ads.internal.settings.StringIntParcelable;

public final class FinishCallback implements Consumer {

  public final StringIntParcelable target;

  public FinishCallback(StringIntParcelable target) {
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    ((MeasurementEvent) o).onEvent(target);
  }
}
