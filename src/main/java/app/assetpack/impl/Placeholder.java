/*
 * Declares no fields, methods or constructors, so it holds no state.
 */
package app.assetpack.impl;

public final class Placeholder {
}
