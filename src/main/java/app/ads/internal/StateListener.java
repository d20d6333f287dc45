package app.ads.internal;

/** The listener of a StateDispatcher's set; no caller calls a member. */
public interface StateListener {
}
