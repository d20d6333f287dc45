package app.ads.internal;

/** The listener EmptyValueProvider makes and ExecutorFactory pairs with an executor; declares no members. */
public final class ProxyListener {
}
