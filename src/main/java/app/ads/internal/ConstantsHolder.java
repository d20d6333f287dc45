/*
 * Holds one shared Constants object, created when this class is first initialised.
 */
package app.ads.internal;

public final class ConstantsHolder {
    public static final Constants instance = new Constants();
}
