/*
 * Holds one shared ResponseStatusProvider, created when the class is first loaded.
 */
package app.ads.internal;

public final class Defaults2 {
    public static final ResponseStatusProvider DEFAULT = new ResponseStatusProvider();
}
