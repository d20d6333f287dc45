package app.ads.internal;

/** The listener EmptyValueProvider makes and ExecutorFactory pairs with an executor; no caller calls a member. */
public final class ProxyListener {
}
