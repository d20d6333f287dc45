package app.ads.internal;

/** The request parameters SignalReporter keeps (ContextProvider's input); no caller reads a member. */
public final class RequestParameters {
}
