package app.ads.internal;

/** The sink NetworkStateReporter is built with (ContextProvider6's fourth input); nothing in the tree reads a member of it. */
public interface StateSink {
}
