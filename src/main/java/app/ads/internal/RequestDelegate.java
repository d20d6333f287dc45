package app.ads.internal;

/** The request delegate a ConfiguredDelegate pairs with its config; no member is read. */
public interface RequestDelegate {
}
