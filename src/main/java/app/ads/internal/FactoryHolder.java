package app.ads.internal;

/** The module ProxyFactory2 is built from; no caller reads a member. */
public final class FactoryHolder {
}
