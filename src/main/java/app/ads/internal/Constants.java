/*
 * Holds one shared NonNullProvider9, created when the class loads.
 */
package app.ads.internal;

public final class Constants {

    public static final NonNullProvider9 INSTANCE = new NonNullProvider9();

}
