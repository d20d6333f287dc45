/*
 * Single-method contract that maps an int and a string to an int.
 */
package app.assetpack.impl;

public interface Resolver {
    int lookup(int i, String str);
}
