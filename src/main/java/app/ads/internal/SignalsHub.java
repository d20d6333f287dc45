package app.ads.internal;

/**
 * The object DefaultInstanceProvider supplies: one new instance per request.
 */
public final class SignalsHub {
}
