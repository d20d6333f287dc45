package app.ads.internal;

/**
 * The element kind that ExecutorBoundProvider3 and SignalExecutorFactory pair with an executor
 * (a SetElement). Declares no members.
 */
public interface ConfigHolder7 {}
