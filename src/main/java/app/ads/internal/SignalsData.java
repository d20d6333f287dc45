package app.ads.internal;

/** The signals part of a SignalsBundle (FutureCombiner2's first future); no member is read. */
public final class SignalsData {
}
