package app.ads.internal;

/**
 * One fetched ad request signal: apply() writes it into the request target (a Bundle or JSON).
 */
public interface BundleWriter<T> {
    void apply(T target);
}
