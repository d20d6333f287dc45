package app.ads.internal;

/** A listener ProviderFactory3 puts into a set (on the lightweight executor); declares no members. */
public final class ProvidedValue {
}
