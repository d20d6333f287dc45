package app.ads.internal;

/** The module ProvidesFactory3 is built from (not stored). */
public final class StateModule {
}
