/*
 * Holds one SharedHelper, created when the class is initialized and shared by every user.
 */
package app.ads.internal;

public final class SharedInstances5 {

    public static final SharedHelper instance = new SharedHelper();
}
