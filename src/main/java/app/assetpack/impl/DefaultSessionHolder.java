/*
 * Holds one shared AssetPackStateFactory, created when the class is first initialized.
 */
package app.assetpack.impl;

public final class DefaultSessionHolder {
    public static final AssetPackStateFactory defaultInstance = new AssetPackStateFactory();
}
