package app.ads.internal;

/** The ad state a component provides: StringProvider4 reads the text of its parcel (wrapper.text); ObjectProvider puts it into a set. */
public final class AdStateHolder {
  public final StringParcelable wrapper;

  public AdStateHolder(StringParcelable wrapper) {
    this.wrapper = wrapper;
  }
}
