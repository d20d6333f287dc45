/*
 * Holds one shared NonNullProvider9, created when the class initializes.
 */
package app.ads.internal;

public final class ConstantsHolder2 {
    public static final NonNullProvider9 INSTANCE;
    
    static {
        INSTANCE = new NonNullProvider9();
    }
}
