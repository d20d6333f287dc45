package app.ads.internal;

/** The sink NetworkStateReporter is built with (ContextProvider6's fourth input); declares no members. */
public interface StateSink {
}
