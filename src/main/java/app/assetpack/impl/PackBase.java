/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.assetpack.impl;

public abstract class PackBase {}
