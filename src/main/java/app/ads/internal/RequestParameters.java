package app.ads.internal;

/** The request parameters SignalReporter keeps (ContextProvider's input); declares no members. */
public final class RequestParameters {
}
