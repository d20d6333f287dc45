package app.ads.internal;

/** The module ProxyFactory2 is built from; declares no members. */
public final class FactoryHolder {
}
