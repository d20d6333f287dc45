package app.ads.internal;

/** The signals part of a SignalsBundle (FutureCombiner2's first future); declares no members. */
public final class SignalsData {
}
