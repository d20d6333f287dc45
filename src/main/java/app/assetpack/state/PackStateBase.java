package app.assetpack.state;

/**
 * Base of a pack's state snapshot (AssetPackState).
 */
public abstract class PackStateBase {
}
