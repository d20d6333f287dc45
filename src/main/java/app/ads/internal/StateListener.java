package app.ads.internal;

/** The listener of a StateDispatcher's set; declares no members. */
public interface StateListener {
}
