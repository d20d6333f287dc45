package app.ads.internal;

/** The request delegate a ConfiguredDelegate pairs with its config; declares no members. */
public interface RequestDelegate {
}
