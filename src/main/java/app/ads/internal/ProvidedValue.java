package app.ads.internal;

/** A listener ProviderFactory3 puts into a set (on the lightweight executor); no caller calls a member. */
public final class ProvidedValue {
}
