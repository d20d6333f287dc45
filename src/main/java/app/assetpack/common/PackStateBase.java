package app.assetpack.common;

/**
 * Shared state of the extraction side, handed to the registry and the retry handler.
 */
public final class PackStateBase {
}
