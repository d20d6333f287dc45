/*
 * Holds one SharedComponent that is created when this class is first used.
 */
package app.ads.internal;

public final class SingletonHolder2 {
    public static final SharedComponent instance = new SharedComponent();
}
