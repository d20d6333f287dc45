package app.ads.internal;

/**
 * The element kind that ExecutorBoundProvider3 and SignalExecutorFactory pair with an executor
 * (a SetElement); nothing in the tree builds the set or tells its events, so it declares no members.
 */
public interface ConfigHolder7 {}
