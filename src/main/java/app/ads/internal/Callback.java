package app.ads.internal;

/** Edits the ad event before the event logger (AdListener4) records it. */
public interface Callback {

  void dispatch(EventBus2.Builder callback);

}
